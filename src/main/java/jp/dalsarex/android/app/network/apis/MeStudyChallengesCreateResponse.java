/*
 * Result of creating a study challenge; challengeRewardId is a primitive and reads 0 when the
 * response lacks it.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.Period;

public class MeStudyChallengesCreateResponse {

    /**
     * リワードID
     */
    public int challengeRewardId;

    /**
     * チャレンジ期間
     */
    public Period challengePeriod;
}

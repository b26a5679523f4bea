/*
 * A page of the user's past study challenges from MeStudyChallengesService.histories, paged by the
 * per_page and page queries.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.StudyChallenge;

public class MeStudyChallengesHistoriesResponse {

    /**
     * ユーザのスタディチャレンジ履歴
     */
    public List<StudyChallenge> histories;
}

/*
 * Wraps the single StudyChallenge returned by MeStudyChallengesService.report.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.StudyChallenge;

public class MeStudyChallengesReportResponse {

    /**
     * スタディチャレンジのレポート
     */
    public StudyChallenge report;
}

/*
 * Holds the current week's and last week's study challenges from the index endpoint.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.StudyChallenge;

public class UserStudyChallengesIndexResponse {
    public StudyChallenge currentWeek;
    public StudyChallenge lastWeek;
}

/*
 * A page of friends' study challenges returned by MeStudyChallengesService.friends; the list stays
 * null if the response omits it.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.models.StudyChallenge;

public class MeStudyChallengesFriendsResponse {

    /**
     * フレンドのスタディチャレンジ
     */
    public List<StudyChallenge> friends;
}

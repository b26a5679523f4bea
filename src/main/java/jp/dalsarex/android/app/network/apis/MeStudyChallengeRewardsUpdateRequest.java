/*
 * Body for updating a challenge reward, carrying only its comment.
 */
package jp.dalsarex.android.app.network.apis;

public class MeStudyChallengeRewardsUpdateRequest {

    public String comment;

}

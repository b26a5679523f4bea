/*
 * Body for creating a challenge reward; with default Gson serialization, boxed Boolean flags left
 * null are omitted.
 */
package jp.dalsarex.android.app.network.apis;

public class MeStudyChallengeRewardsCreateRequest {

    public int challengeRewardId;

    public String comment;

    public Boolean connectWithTwitter;

    public Boolean connectWithFacebook;

}

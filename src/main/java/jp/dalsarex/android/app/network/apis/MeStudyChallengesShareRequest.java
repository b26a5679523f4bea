/*
 * Request body for MeStudyChallengesService.share; the Boolean flags are nullable, whereas
 * challengeRewardId is always sent, as 0 if unset.
 */
package jp.dalsarex.android.app.network.apis;

public class MeStudyChallengesShareRequest {
    /**
     * リワードID
     */
    public int challengeRewardId;
    /**
     * Twitterとの連携
     */
    public Boolean connectWithTwitter;
    /**
     * Facebookとの連携
     */
    public Boolean connectWithFacebook;


}

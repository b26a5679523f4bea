/*
 * Carries the ConnectionResult returned by MeStudyChallengesService.share for the Twitter and
 * Facebook connections.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.ConnectionResult;

public class MeStudyChallengesShareResponse {

    /**
     * Twitter及びFacebookへの連携結果
     */
    public ConnectionResult connectionResult;
}

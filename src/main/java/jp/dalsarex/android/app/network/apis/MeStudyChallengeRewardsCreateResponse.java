/*
 * Wraps the ConnectionResult decoded from a challenge-reward create response.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.ConnectionResult;

public class MeStudyChallengeRewardsCreateResponse {

    public ConnectionResult connectionResult;

}

/*
 * Sends a signup request through SignupService and emits the result as a Signup holding a username
 * and an access token.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.SignupRequest;
import jp.dalsarex.android.app.network.apis.SignupService;

import rx.Observable;

public class Signup {

    public String username;
    public String accessToken;

    private static SignupService getSignupService() {
        return NetworkManager.instance().service(SignupService.class);
    }

    public static Observable<Signup> signup(SignupRequest request) {
        return getSignupService().signup(request);
    }

}

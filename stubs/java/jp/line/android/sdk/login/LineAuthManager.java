// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served). Signing in with LINE
// needs the LINE app or LINE's servers, which are not here: a login ends CANCELED, unless a token
// was set with grantNextLogin (for a test's own call), which the next login then returns.
package jp.line.android.sdk.login;

import android.app.Activity;

import jp.line.android.sdk.model.AccessToken;

public class LineAuthManager {
    private AccessToken granted;

    /** The next login succeeds with this token (only once). */
    public synchronized void grantNextLogin(AccessToken token) {
        granted = token;
    }

    public LineLoginFuture login(Activity activity) {
        AccessToken token;
        synchronized (this) {
            token = granted;
            granted = null;
        }
        LineLoginFuture future = new LineLoginFuture();
        if (token != null) {
            future.complete(LineLoginFuture.ProgressOfLogin.SUCCESS, token, null);
        } else {
            future.complete(LineLoginFuture.ProgressOfLogin.CANCELED, null, null);
        }
        return future;
    }
}

// Stand-in for Facebook Login (com.facebook.android:facebook-login): a plain sign-in stand-in.
// A login opens the FacebookActivity stand-in, which cannot reach Facebook and so ends with an
// error, as the real SDK reports it offline, unless a token was set with grantNextLogin (for a
// test's own call), which the next login then returns. The result reaches the registered callback
// through the activity's CallbackManager.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.Date;

public class LoginManager {
    private static LoginManager instance;
    private static AccessToken granted;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** The next login succeeds with this token (only once). */
    public static synchronized void grantNextLogin(String userId, String accessToken, Date expires) {
        granted = new AccessToken(accessToken, userId, expires);
    }

    private static synchronized AccessToken takeGranted() {
        AccessToken token = granted;
        granted = null;
        return token;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        AccessToken token = takeGranted();
        if (token != null) {
            intent.putExtra("access_token", token.getToken());
            intent.putExtra("user_id", token.getUserId());
            intent.putExtra("expires_at", token.getExpires().getTime());
        }
        activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (data != null && data.hasExtra("access_token")) {
            callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("access_token"),
                    data.getStringExtra("user_id"), new Date(data.getLongExtra("expires_at", Long.MAX_VALUE)))));
        } else if (data != null && data.hasExtra("error_message")) {
            callback.onError(new FacebookException(data.getStringExtra("error_message")));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
        }
        return true;
    }
}

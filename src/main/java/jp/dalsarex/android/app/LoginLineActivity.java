/*
 * Signs in with the LINE SDK only to build a SocialAuthResult for the caller. On first creation
 * onCreate starts a login future, and its listener sends the outcome to success, cancel or error
 * handling. On success the token fields are copied, then a second request fetches the profile for
 * the display name and picture. Only after that is the result returned with RESULT_OK.
 * Cancellation, or an error at either step, shows a toast through the main-looper handler and
 * finishes without a successful result.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import jp.line.android.sdk.LineSdkContext;
import jp.line.android.sdk.LineSdkContextManager;
import jp.line.android.sdk.api.ApiClient;
import jp.line.android.sdk.api.ApiRequestFuture;
import jp.line.android.sdk.api.ApiRequestFutureListener;
import jp.line.android.sdk.login.LineAuthManager;
import jp.line.android.sdk.login.LineLoginFuture;
import jp.line.android.sdk.login.LineLoginFutureListener;
import jp.line.android.sdk.model.AccessToken;
import jp.line.android.sdk.model.Profile;
import jp.dalsarex.android.app.models.SocialAuthResult;

/**
 * ソーシャル認証結果の取得のためだけのLINEに対するログイン画面.
 */
public class LoginLineActivity extends AppCompatActivity {

    /**
     * loginCancel and loginError post their toast and finish here, so that work runs on the UI
     * thread whatever thread calls them.
     */
    private static Handler mainLoopHandler = new Handler(Looper.getMainLooper());

    /**
     * Taken from the shared manager when the instance is built, and reused for both the auth
     * manager and the API client.
     */
    private LineSdkContext sdkContext = LineSdkContextManager.getSdkContext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation, so a recreated activity does not start a second login.
        if (savedInstanceState == null) {
            LineAuthManager authManager = sdkContext.getAuthManager();
            LineLoginFuture loginFuture = authManager.login(this);
            loginFuture.addFutureListener(new LineLoginFutureListener() {
                @Override
                public void loginComplete(LineLoginFuture lineLoginFuture) {
                    // Any progress other than SUCCESS or CANCELED counts as an error and is
                    // reported with the future's cause.
                    switch (lineLoginFuture.getProgress()) {
                        case SUCCESS:
                            loginSuccess(lineLoginFuture.getAccessToken());
                            break;
                        case CANCELED:
                            loginCancel();
                            break;
                        default:
                            loginError(lineLoginFuture.getCause());
                    }
                }
            });
        }
    }

    private void loginSuccess(final AccessToken accessToken) {
        final SocialAuthResult socialAuthResult = new SocialAuthResult();
        socialAuthResult.providerName = "line";
        // Copies the token's expiry, refresh token, access token and mid (used as the provider
        // user id) before the profile request.
        socialAuthResult.expireTime = accessToken.expire;
        socialAuthResult.providerRefreshToken = accessToken.refreshToken;
        socialAuthResult.providerAccessToken = accessToken.accessToken;
        socialAuthResult.providerUserId = accessToken.mid;

        ApiClient apiClient = sdkContext.getApiClient();
        // The result captured by this callback keeps the token fields set above. It is returned
        // only once the profile request has succeeded.
        apiClient.getMyProfile(new ApiRequestFutureListener<Profile>() {
            @Override
            public void requestComplete(ApiRequestFuture<Profile> apiRequestFuture) {

                switch (apiRequestFuture.getStatus()) {
                    case SUCCESS:
                        Profile profile = apiRequestFuture.getResponseObject();
                        socialAuthResult.displayName = profile.displayName;
                        socialAuthResult.imageUrl = profile.pictureUrl;
                        Intent intent = new Intent();
                        intent.putExtra("key_social_auth_result",
                                socialAuthResult);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        break;
                    case CANCELED:
                        loginCancel();
                        break;
                    default:
                        // A failed profile request is also sent to loginError, so the token
                        // obtained above is not returned.
                        loginError(apiRequestFuture.getCause());
                }
            }
        });
    }

    /**
     * Leaves the result unset, so the caller receives the default RESULT_CANCELED with no data.
     */
    private void loginCancel() {
        mainLoopHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginLineActivity.this,
                        R.string.signin_line_cancel,
                        Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }

    private void loginError(Throwable throwable) {
        // Logs the cause to Crashlytics before the user is told.
        Crashlytics.logException(throwable);

        mainLoopHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginLineActivity.this,
                        R.string.signin_line_error,
                        Toast.LENGTH_LONG).show();

                Intent intent = new Intent();
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });
    }

}

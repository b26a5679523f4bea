/*
 * Runs a Google sign-in only to collect the account's identity and tokens, and returns them to the
 * caller as a SocialAuthResult extra. onCreate builds sign-in options that request an ID token for
 * the server client id, creates an auto-managed GoogleApiClient, and launches the sign-in Intent.
 * onActivityResult takes the result for its request code and hands it to handleSignInResult. On
 * success the data is returned with RESULT_OK. A failed sign-in or a connection error shows a
 * toast through the main-looper handler and finishes.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import jp.dalsarex.android.app.models.SocialAuthResult;

/**
 * ソーシャル認証結果の取得のためだけのGoogleに対するログイン画面.
 */
public class LoginGoogleActivity extends AppCompatActivity {

    /**
     * Ties the launched sign-in Intent to its result in onActivityResult. Any value works as long
     * as both uses agree.
     */
    private static final int LOGIN_REQUEST_CODE = 9001;

    /**
     * Static and bound to the main looper, so the posted toast and finish always run on the UI
     * thread.
     */
    private static Handler mainLoopHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation. After a recreation the sign-in screen already launched
        // delivers its result here, and launching again would start a second flow.
        if (savedInstanceState == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.server_client_id))
                    .build();

            // enableAutoManage ties connecting and disconnecting to this activity's lifecycle.
            // Connection failures it cannot resolve go to the listener, which calls
            // handleConnectionError.
            GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            handleConnectionError(connectionResult);
                        }
                    } /* OnConnectionFailedListener */)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();

            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, LOGIN_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOGIN_REQUEST_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        result.getStatus();
        if (result.isSuccess()) {
            final SocialAuthResult socialAuthResult = new SocialAuthResult();
            GoogleSignInAccount account = result.getSignInAccount();
            socialAuthResult.providerName = "google";
            socialAuthResult.providerUserId = account.getId();
            // The ID token obtained through requestIdToken is stored in the providerAccessToken
            // field.
            socialAuthResult.providerAccessToken = account.getIdToken();

            socialAuthResult.displayName = account.getDisplayName();
            socialAuthResult.providerRefreshToken = account.getServerAuthCode();
            Uri imageUrl = account.getPhotoUrl();
            // An account may have no photo, in which case imageUrl is left unset.
            if (imageUrl != null) {
                socialAuthResult.imageUrl = imageUrl.toString();
            }

            Intent intent = new Intent();
            intent.putExtra("key_social_auth_result", socialAuthResult);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // No setResult is called here, so the caller gets the default RESULT_CANCELED with no
            // data.
            mainLoopHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(LoginGoogleActivity.this,
                            R.string.signin_google_error,
                            Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        }
    }

    private void handleConnectionError(ConnectionResult connectionResult) {
        // Logs the error message to Crashlytics before the user is told.
        Crashlytics.log(connectionResult.getErrorMessage());

        mainLoopHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LoginGoogleActivity.this,
                        R.string.signin_google_error,
                        Toast.LENGTH_LONG).show();

                // Sets RESULT_CANCELED explicitly with an empty data Intent before finishing.
                Intent intent = new Intent();
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });
    }

}

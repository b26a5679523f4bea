/*
 * Shows the signup choice screen: four social-login buttons, a signup-without-SNS button and a
 * sign-in button, each logging a tracking event before navigating. Social logins run in separate
 * activities started for a result under one shared request code. onActivityResult then sends the
 * returned provider credentials, with the app's consumer key and secret, to the auth service. A
 * successful response stores the username and token encrypted, installs the token in
 * NetworkManager, sets the analytics user IDs and replaces the task with the home screen, while a
 * 401 moves on to signup carrying the same credentials.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;

import io.repro.android.Repro;

import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.models.SocialAuthResult;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.AuthClientAuthRequest;
import jp.dalsarex.android.app.network.apis.AuthClientAuthResponse;
import jp.dalsarex.android.app.network.apis.AuthService;
import jp.dalsarex.android.app.utils.AlertDialogUtil;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceSignupTypeActivity extends AppCompatActivity {

    /**
     * Request code shared by all four social login launches; onActivityResult acts only on this
     * value, so one handler covers every provider.
     */
    private static final int LOGIN_RESULT_CODE = 9001;

    @BindView(R.id.loading_mask)
    RelativeLayout loadingMask;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_signup_type);
        ButterKnife.bind(this);
        Tracker.tracking("Signup/Screen", TrackerType.ALL);
        // The mask starts hidden and is shown only while the auth call is in flight.
        loadingMask.setVisibility(View.GONE);
    }

    @OnClick(R.id.line_login_button)
    void lineLoginButtonClickListener() {
        Tracker.tracking("Top/Signup", "Signup", "line");
        final Intent intent = new Intent(this, LoginLineActivity.class);
        // Started for a result so the provider credentials come back through onActivityResult.
        startActivityForResult(intent, LOGIN_RESULT_CODE);
    }

    @OnClick(R.id.twitter_login_button)
    void twitterLoginButtonClickListener() {
        Tracker.tracking("Top/Signup", "Signup", "twitter");
        final Intent intent = new Intent(this, LoginTwitterActivity.class);
        startActivityForResult(intent, LOGIN_RESULT_CODE);
    }

    @OnClick(R.id.facebook_login_button)
    void facebookLoginButtonClickListener() {
        Tracker.tracking("Top/Signup", "Signup", "facebook");
        final Intent intent = new Intent(this, LoginFacebookActivity.class);
        startActivityForResult(intent, LOGIN_RESULT_CODE);
    }

    @OnClick(R.id.google_login_button)
    void googleLoginButtonClickListener() {
        Tracker.tracking("Top/Signup", "Signup", "google");
        final Intent intent = new Intent(this, LoginGoogleActivity.class);
        startActivityForResult(intent, LOGIN_RESULT_CODE);
    }

    @OnClick(R.id.without_sns_button)
    void withoutSnsButtonClickListener() {
        Tracker.tracking("Top/Signup", "Signup", "start");
        final Intent intent = new Intent(this, SignupActivity.class);
        // Plain start with no result: this path and sign-in skip the social auth exchange.
        startActivity(intent);
    }

    @OnClick(R.id.signin_button)
    void signinButtonClickListener() {
        Tracker.tracking("Top/Signup", "Signup", "login");
        final Intent intent = new Intent(this, SigninActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK falls through both switches and leaves the screen
        // as it was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case LOGIN_RESULT_CODE:
                        // Reads the credentials the login activity put under this key; the same
                        // object is forwarded unchanged to signup on a 401.
                        final SocialAuthResult result = (SocialAuthResult) data.getSerializableExtra("key_social_auth_result");

                        final AuthClientAuthRequest request = new AuthClientAuthRequest();
                        request.providerName = result.providerName;
                        request.providerUserId = result.providerUserId;
                        request.providerAccessToken = result.providerAccessToken;
                        request.providerTokenSecret = result.providerTokenSecret;
                        // Consumer key and secret come from string resources rather than from the
                        // provider result.
                        request.consumerKey = getString(R.string.consumer_key);
                        request.consumerSecret = getString(R.string.consumer_secret);

                        // Blocks the screen until the callback runs; Retrofit delivers callbacks
                        // on the main thread on Android, so the views can be touched there.
                        loadingMask.setVisibility(View.VISIBLE);
                        NetworkManager.instance().service(AuthService.class).clientAuth(request).enqueue(new Callback<AuthClientAuthResponse>() {
                            @Override
                            public void onResponse(final Call<AuthClientAuthResponse> call, final Response<AuthClientAuthResponse> response) {
                                if (response.isSuccessful()) {
                                    final AuthClientAuthResponse body = response.body();
                                    final Preferences preferences = new Preferences(ChoiceSignupTypeActivity.this);
                                    preferences.putEncryptString("username", body.username);
                                    preferences.putEncryptString("access_token", body.accessToken);
                                    preferences.commit();

                                    // アクセストークン更新
                                    NetworkManager.instance().accessToken(body.accessToken);

                                    // Both analytics SDKs get the username as their user ID, so
                                    // later events are attributed to this account.
                                    FlurryAgent.setUserId(body.username);
                                    Repro.setUserID(body.username);

                                    final Intent intent = new Intent(ChoiceSignupTypeActivity.this, HomeFragmentActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes this screen and everything
                                    // below it from the back stack, so Back from home does not
                                    // return to signup.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    // The loading mask is left visible on this path because the
                                    // activity is ending.
                                    finish();

                                } else {
                                    // 401 is handled apart from other error codes: the social
                                    // result is forwarded to SignupActivity, while any other code
                                    // shows the network-error alert.
                                    if (response.code() == 401) {
                                        // 401の場合はユーザ登録へ
                                        final Intent intent = new Intent(ChoiceSignupTypeActivity.this, SignupActivity.class);
                                        intent.putExtra("key_social_auth_result", result);
                                        startActivity(intent);
                                    } else {
                                        AlertDialogUtil.showNetworkErrorAlertDialog(ChoiceSignupTypeActivity.this, "OK", null);
                                    }
                                    // Hidden after both error branches so another button can be
                                    // tried; on a 401 this activity stays open beneath
                                    // SignupActivity.
                                    loadingMask.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFailure(final Call<AuthClientAuthResponse> call, final Throwable t) {
                                // A call that got no response at all shows the same alert as
                                // non-401 HTTP errors.
                                AlertDialogUtil.showNetworkErrorAlertDialog(ChoiceSignupTypeActivity.this, "OK", null);
                                loadingMask.setVisibility(View.GONE);
                            }
                        });

                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Signs a user in either with a mail address and password typed on this screen or with a social
 * provider login run in a separate activity, then posts the credentials to the auth service. Each
 * social button starts its own login activity under one request code, and onActivityResult turns
 * the returned result into a request via socialLogin, while the sign-in button validates the two
 * fields and builds one directly. Both paths meet in signin, which adds the consumer credentials,
 * shows the loading mask and calls the service asynchronously. On success the username and access
 * token are stored encrypted and given to the network manager before the home screen opens; on
 * error a dialog appears whose OK button hides the mask again.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;

import io.repro.android.Repro;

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

/**
 * ログイン画面.
 */
public class SigninActivity extends AppCompatActivity {

  /**
   * One request code shared by all four social login activities, so onActivityResult cannot tell
   * which provider answered; the provider name travels inside the returned result instead.
   */
  private static final int LOGIN_RESULT_CODE = 9001;
  /**
   * Created in onCreate and used later by the network callback to persist the username and access
   * token.
   */
  private Preferences preferences;
  /**
   * Overlay shown while a sign-in request is pending; hidden at startup and again when an error
   * dialog is dismissed.
   */
  @BindView(R.id.loading_mask)
  RelativeLayout loadingMask;
  @BindView(R.id.mail_address_edit_text)
  EditText mailAddressEditText;
  @BindView(R.id.password_edit_text)
  EditText passwordEditText;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_signin);
    ButterKnife.bind(this);
    Tracker.tracking("Login/Screen");
    loadingMask.setVisibility(View.GONE);
    preferences = new Preferences(this);
  }

  /**
   * Each social button only launches its provider's login activity; the outcome comes back through
   * onActivityResult under LOGIN_RESULT_CODE.
   */
  @OnClick(R.id.line_login_button)
  void lineLoginButtonClickListener() {
    Intent intent = new Intent(this, LoginLineActivity.class);
    startActivityForResult(intent, LOGIN_RESULT_CODE);
  }

  @OnClick(R.id.twitter_login_button)
  void twitterLoginButtonClickListener() {
    Intent intent = new Intent(this, LoginTwitterActivity.class);
    startActivityForResult(intent, LOGIN_RESULT_CODE);
  }

  @OnClick(R.id.facebook_login_button)
  void facebookLoginButtonClickListener() {
    Intent intent = new Intent(this, LoginFacebookActivity.class);
    startActivityForResult(intent, LOGIN_RESULT_CODE);
  }

  @OnClick(R.id.google_login_button)
  void googleLoginButtonClickListener() {
    Intent intent = new Intent(this, LoginGoogleActivity.class);
    startActivityForResult(intent, LOGIN_RESULT_CODE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled social logins return a different result code and are ignored, leaving the screen
    // unchanged.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case LOGIN_RESULT_CODE:
          // Pulls the provider credentials out of the returned intent's extra and hands them to
          // socialLogin.
          socialLogin((SocialAuthResult) data.getSerializableExtra("key_social_auth_result"));
          break;
        default:
          break;
      }
    }
  }

  /**
   * ソーシャルログインを実行.
   *
   * @param authResult the auth result
   */
  private void socialLogin(SocialAuthResult authResult) {
    // Only provider fields are set, leaving username and password unset, so the service receives a
    // provider-based request; signin adds the consumer credentials.
    AuthClientAuthRequest request = new AuthClientAuthRequest();
    request.providerName = authResult.providerName;
    request.providerUserId = authResult.providerUserId;
    request.providerAccessToken = authResult.providerAccessToken;
    request.providerTokenSecret = authResult.providerTokenSecret;
    // Uses the provider name as the event label, which separates it from the "login" label
    // recorded for password sign-in.
    Tracker.tracking("Login/Login", "Login", authResult.providerName);

    signin(request);
  }

  /**
   * 「ログイン」ボタン押下時にコールされる.
   */
  @OnClick(R.id.signin_button)
  public void signinButtonClickListener() {
    String username = mailAddressEditText.getText().toString();
    String password = passwordEditText.getText().toString();
    // Both fields are checked before deciding so each empty one shows its own error at once; with
    // both empty, two errors appear and nothing is sent.
    boolean checkResult = true;

    if (username.length() == 0) {
      mailAddressEditText.setError(getString(R.string.signin_text_require_mail_address));
      checkResult = false;
    }

    if (password.length() == 0) {
      passwordEditText.setError(getString(R.string.signin_text_require_password));
      checkResult = false;
    }

    if (checkResult) {
      Tracker.tracking("Login/Login", "Login", "login");
      AuthClientAuthRequest request = new AuthClientAuthRequest();
      request.username = username;
      request.password = password;
      signin(request);
    }
  }

  /**
   * パスワードリマインダー押下時.
   */
  @OnClick(R.id.password_recovery_button)
  public void passwordRecoveryButtonClickListener() {
    Tracker.tracking("Login/Login", "Login", "reminder");
    // Opens the recovery page outside the app; nothing is sent to the auth service.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/recovery"));
    startActivity(intent);
  }

  /**
   * ログインを実行.
   *
   * @param request ログイン時のリクエストパラメータ.
   */
  private void signin(AuthClientAuthRequest request) {
    // Consumer key and secret are added here to every request, whichever path built it.
    request.consumerKey = getString(R.string.consumer_key);
    request.consumerSecret = getString(R.string.consumer_secret);
    // Shown before the call is queued; only the error dialogs hide it, while success leaves the
    // activity instead.
    loadingMask.setVisibility(View.VISIBLE);
    // Retrofit's enqueue runs the request in the background and, on Android, delivers onResponse
    // or onFailure on the main thread, so the views can be touched directly.
    NetworkManager.instance().service(AuthService.class).clientAuth(request).enqueue(new Callback<AuthClientAuthResponse>() {
      @Override
      public void onResponse(Call<AuthClientAuthResponse> call, Response<AuthClientAuthResponse> response) {
        // isSuccessful is true only for HTTP 2xx; any other status, such as 401, goes to the error
        // dialog branch.
        if (response.isSuccessful()) {
          AuthClientAuthResponse authClientAuthResponse = response.body();

          //ユーザ情報、アクセストークンを保存
          preferences.putEncryptString("username", authClientAuthResponse.username);
          preferences.putEncryptString("access_token", authClientAuthResponse.accessToken);
          preferences.commit();

          //ネットワークマネージャにアクセストークンを設定
          NetworkManager.instance().accessToken(authClientAuthResponse.accessToken);

          // Tags analytics sessions with the signed-in username.
          FlurryAgent.setUserId(authClientAuthResponse.username);
          Repro.setUserID(authClientAuthResponse.username);

          // Navigation happens only when a username can be read back from preferences; otherwise
          // the activity stays with the mask still showing.
          String username = preferences.getDecryptString("username", null);
          if (username != null) {
            Intent intent = new Intent(SigninActivity.this, HomeFragmentActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and everything beneath it, so Back
            // from home does not return to sign-in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
          }
        } else {
          // The mask stays up behind the dialog and is hidden only when OK is pressed.
          AlertDialogUtil.showAlertDialog(SigninActivity.this,
            null,
            getString(R.string.signin_auth_error),
            "OK",
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                loadingMask.setVisibility(View.GONE);
              }
            },
            null,
            null);
        }
      }

      @Override
      public void onFailure(Call<AuthClientAuthResponse> call, Throwable t) {
        // Network errors and other thrown failures show the same message as a rejected login.
        AlertDialogUtil.showAlertDialog(SigninActivity.this,
          null,
          getString(R.string.signin_auth_error),
          "OK",
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              loadingMask.setVisibility(View.GONE);
            }
          },
          null,
          null);
      }
    });
  }
}

/*
 * Authorizes with Twitter to build a SocialAuthResult for the caller. onCreate creates the auth
 * client and, on first creation, starts authorization. onActivityResult forwards each result to
 * that client, which completes the flow and calls the callback. On success the session's token,
 * secret, user id and user name are copied, then verifyCredentials supplies the profile image URL
 * before the result is returned with RESULT_OK. Each failure path shows a toast and ends through
 * loginError with RESULT_CANCELED.
 */
package jp.dalsarex.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import jp.dalsarex.android.app.models.SocialAuthResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ソーシャル認証結果の取得のためだけのTwitterに対するログイン画面.
 */
public class LoginTwitterActivity extends AppCompatActivity {

    /**
     * Created on every onCreate, including after recreation, so onActivityResult always has a
     * client to forward to.
     */
    private TwitterAuthClient twitterAuthClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        twitterAuthClient = new TwitterAuthClient();

        // Authorization starts only on first creation, so a recreated activity does not start a
        // second one.
        if (savedInstanceState == null) {
            twitterAuthClient.authorize(this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    loginSuccess(result);
                }

                @Override
                public void failure(TwitterException exception) {
                    Toast.makeText(LoginTwitterActivity.this,
                            R.string.signin_twitter_error,
                            Toast.LENGTH_LONG).show();
                    loginError();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK completes authorization and calls the callback only when the result is
        // forwarded. All request codes are passed on, and the client picks out its own.
        twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    private void loginSuccess(final Result<TwitterSession> result) {
        final SocialAuthResult socialAuthResult = new SocialAuthResult();
        socialAuthResult.providerName = "twitter";
        socialAuthResult.providerAccessToken = result.data.getAuthToken().token;
        socialAuthResult.providerTokenSecret = result.data.getAuthToken().secret;
        // The numeric user id is turned into a String to fit providerUserId.
        socialAuthResult.providerUserId = String.valueOf(result.data.getUserId());
        socialAuthResult.displayName = result.data.getUserName();

        TwitterApiClient twitterApiClient = TwitterCore.getInstance().getApiClient();
        AccountService accountService = twitterApiClient.getAccountService();
        accountService.verifyCredentials(false, true).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                if (response.isSuccessful()) {
                    // Removes the size suffix from the image URL. For example,
                    // ".../abc_normal.jpg" becomes ".../abc.jpg".
                    socialAuthResult.imageUrl = response.body().profileImageUrl.replace("_normal.", ".");
                    Intent intent = new Intent();
                    intent.putExtra("key_social_auth_result",
                            socialAuthResult);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // An unsuccessful HTTP response is handled like a network failure: a toast,
                    // then a cancelled result.
                    Toast.makeText(LoginTwitterActivity.this,
                            R.string.signin_twitter_error,
                            Toast.LENGTH_LONG).show();
                    loginError();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(LoginTwitterActivity.this,
                        R.string.signin_twitter_error,
                        Toast.LENGTH_LONG).show();
                loginError();
            }
        });
    }

    /**
     * Ends with RESULT_CANCELED and an empty data Intent. Callers show the error toast before
     * calling this.
     */
    private void loginError() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

}

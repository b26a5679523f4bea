/*
 * Routes an app launch by whether a saved access token exists. With a token the user goes to the
 * home screen, and without one to the introduction screen. Either way the splash is finished so
 * that going back does not return to it. An app-start event is then posted with the stored user
 * name, which may be null.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import jp.dalsarex.android.app.models.UserEvent;
import jp.dalsarex.android.app.utils.Preferences;

public class SplashActivity extends AppCompatActivity {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // 保存済みのアクセストークンを取得
        Preferences pref = new Preferences(this);
        String accessToken = pref.getDecryptString("access_token", null);

        if (accessToken != null) {
            Intent intent = new Intent(this, HomeFragmentActivity.class);
            startActivity(intent);
            // スプラッシュアクティビティは終了
            finish();
        } else {
            Intent intent = new Intent(this, IntroductionActivity.class);
            startActivity(intent);
            // スプラッシュアクティビティは終了
            finish();
        }

        // This still runs after finish(), because finish() does not stop the rest of onCreate from
        // executing, so the event is sent in both branches.
        String username = pref.getDecryptString("username", null);
        UserEvent.post(getString(R.string.consumer_key), getString(R.string.consumer_secret), "android_app_start", username, null);
    }

}

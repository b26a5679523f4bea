/*
 * Routes an incoming link to a user screen. It splits the link's path, takes the third segment as
 * a username, and opens NotificationActivity when that name matches the stored own username and
 * the next segment is "friends"; any other name or segment opens UserDetailActivity. A missing
 * link or too few segments fall back to SplashActivity. Each route launches SplashActivity first,
 * then its target, and finishes this activity.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

public class UsersIntentFilterReceiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Login state comes from a non-empty stored access token and is used only for the tracking
        // event.
        boolean logined = !TextUtils.isEmpty(Preferences.getAccessToken(this));

        Uri uri = getIntent().getData();
        if (uri != null) {

            Tracker.tracking("UserDetail/URL", "Login", logined ? "yes" : "no");

            // Path looks like "/<segment>/<username>[/<extra>]", so the username sits at index 2
            String[] splitedUri = uri.getPath().split("/");
            // Example: "/u/alice/friends" splits to ["", "u", "alice", "friends"], length 4, while
            // "/u" gives length 2 and goes to the splash screen.
            if(splitedUri.length < 3) {
                toSplash();
            } else {
                String myUsername = Preferences.getUsername(this);
                String username = splitedUri[2];
                // A null stored username never equals the path's name, so without a stored name
                // the link always opens the detail screen.
                if(username.equals(myUsername)) {
                    // A path with no fourth segment is treated as an empty segment and falls to
                    // the default case.
                    String extendPath = splitedUri.length < 4 ? "" : splitedUri[3];
                    switch (extendPath) {
                        case "friends":
                            toNotification();
                            break;
                        default:
                            toUserDetail(username);
                            break;
                    }
                } else {
                    toUserDetail(username);
                }
            }
        } else {
            toSplash();
        }
    }

    private void toUserDetail(String username) {
        startActivity(new Intent(this, SplashActivity.class));
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("key_username", username);
        startActivity(intent);
        finish();
    }

    private void toNotification() {
        startActivity(new Intent(this, SplashActivity.class));
        startActivity(new Intent(this, NotificationActivity.class));
        finish();
    }

    private void toSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }
}

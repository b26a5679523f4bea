// Stand-in for the Facebook SDK's login screen (facebook-common's FacebookActivity): neither the
// Facebook app nor facebook.com is reachable here, so it answers at once: with the token it was
// handed (one a test granted through LoginManager.grantNextLogin), else with an error, as the
// real login dialog ends offline.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (getIntent().hasExtra("access_token")) {
            result.putExtras(getIntent());
        } else {
            result.putExtra("error_message",
                    "Facebook login needs the Facebook app or facebook.com, which this build cannot reach.");
        }
        setResult(RESULT_OK, result);
        finish();
    }
}

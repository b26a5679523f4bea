// Stand-in for Google Sign-In's client (com.google.android.gms:play-services-auth): its sign-in
// intent opens the SignInHubActivity stand-in, carrying the account a test granted, if any.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(activity, SignInHubActivity.class);
        GoogleSignInAccount account = GoogleSignIn.takeGrantedAccount(options);
        if (account != null) {
            intent.putExtra("googleSignInAccount", account);
        }
        return intent;
    }
}

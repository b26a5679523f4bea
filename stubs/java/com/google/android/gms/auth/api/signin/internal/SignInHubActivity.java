// Stand-in for Google Sign-In's sign-in screen (play-services-auth's SignInHubActivity): there is
// no Google account service here, so it answers at once: RESULT_OK with the account it was handed
// (one a test granted through GoogleSignIn.grantNextSignIn), else RESULT_CANCELED with status
// NETWORK_ERROR, as the real screen ends offline.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.api.CommonStatusCodes;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable account = getIntent().getParcelableExtra("googleSignInAccount");
        Intent result = new Intent();
        if (account != null) {
            result.putExtra("googleSignInAccount", account);
            setResult(RESULT_OK, result);
        } else {
            result.putExtra("googleSignInStatus", CommonStatusCodes.NETWORK_ERROR);
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }
}

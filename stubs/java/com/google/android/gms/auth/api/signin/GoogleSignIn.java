// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): a plain sign-in stand-in.
// Signing in with Google needs Google Play services and Google's servers, which are not here: a
// sign-in ends failed with NETWORK_ERROR, as the real SDK reports it offline, unless an account
// was set with grantNextSignIn (for a test's own call), which the next sign-in then returns.
// GoogleSignInAccount and GoogleSignInOptions are the real ones (they ship in play-services-base).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public final class GoogleSignIn {
    private static String[] granted;

    private GoogleSignIn() {
    }

    /** The next sign-in succeeds with this Google account (only once). */
    public static synchronized void grantNextSignIn(String id, String idToken, String displayName) {
        granted = new String[] {id, idToken, displayName};
    }

    /**
     * The granted account, as the options ask for it (an ID token only where requestIdToken asked
     * for one), valid for an hour; null when none was granted.
     */
    static synchronized GoogleSignInAccount takeGrantedAccount(GoogleSignInOptions options) {
        String[] account = granted;
        granted = null;
        if (account == null) return null;
        // zaa is play-services-base 18.0.1's name for its account factory: id, ID token, e-mail,
        // display name, given name, family name, photo, expiry (s), obfuscated id, granted scopes.
        return GoogleSignInAccount.zaa(account[0], options.isIdTokenRequested() ? account[1] : null, null,
                account[2], null, null, null, System.currentTimeMillis() / 1000 + 3600, account[0],
                new HashSet<>(options.getScopes()));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
        if (account != null) {
            return Tasks.forResult(account);
        }
        int statusCode = data.getIntExtra("googleSignInStatus", CommonStatusCodes.INTERNAL_ERROR);
        return Tasks.forException(new ApiException(new Status(statusCode)));
    }
}

// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a plain sign-in
// stand-in. No Firebase Auth backend is reachable here, so no sign-in succeeds by itself: every
// sign-in Task fails, there is no pending result and no current user; signOut clears the user.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return unavailable(credential.getProvider());
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return unavailable(provider.getProviderId());
    }

    /** Null: no provider sign-in was ever started, so none is pending. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public void signOut() {
        currentUser = null;
    }

    private static Task<AuthResult> unavailable(String provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED",
                "Sign-in with " + provider + " needs the Firebase Auth server, which this build cannot reach."));
    }
}

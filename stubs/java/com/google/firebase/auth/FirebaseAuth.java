// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a plain sign-in
// stand-in. No Firebase Auth backend is reachable here, so no sign-in succeeds by itself: every
// sign-in Task fails and there is no pending result, unless a result was set with grantNextSignIn
// (for a test's own call): the next sign-in with that provider then succeeds with that user and
// provider profile and makes it the current user. signOut clears the user.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static Granted granted;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * The next sign-in (only once) succeeds if it is with providerId ("google.com", "facebook.com",
     * "twitter.com"): user uid, with this provider profile ("id", "name", ...); its credential is
     * the one signed in with.
     */
    public static void grantNextSignIn(String providerId, String uid, Map<String, ?> profile) {
        grantNextSignIn(providerId, uid, profile, null, null);
    }

    /**
     * As above; a provider sign-in (startActivityForSignInWithProvider, e.g. Twitter) returns an
     * OAuthCredential with this access token and secret.
     */
    public static synchronized void grantNextSignIn(String providerId, String uid, Map<String, ?> profile,
            String accessToken, String secret) {
        granted = new Granted(providerId, uid, profile, accessToken, secret);
    }

    private static synchronized Granted takeGranted() {
        Granted result = granted;
        granted = null;
        return result;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(credential.getProvider(), credential);
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return signIn(provider.getProviderId(), null);
    }

    /** The granted result if it is for this provider (credential null: one from the grant). */
    private Task<AuthResult> signIn(String provider, AuthCredential credential) {
        Granted grant = takeGranted();
        if (grant == null || !grant.providerId.equals(provider)) {
            return unavailable(provider);
        }
        AuthResult result = grant.toResult(credential != null ? credential
                : new OAuthCredential(provider, null, grant.accessToken, grant.secret));
        currentUser = result.getUser();
        return Tasks.forResult(result);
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

    private static final class Granted {
        final String providerId;
        final String uid;
        final Map<String, Object> profile;
        final String accessToken;
        final String secret;

        Granted(String providerId, String uid, Map<String, ?> profile, String accessToken, String secret) {
            this.providerId = providerId;
            this.uid = uid;
            this.profile = Collections.unmodifiableMap(
                    profile != null ? new HashMap<String, Object>(profile) : new HashMap<String, Object>());
            this.accessToken = accessToken;
            this.secret = secret;
        }

        private String field(String key) {
            Object value = profile.get(key);
            return value != null ? value.toString() : null;
        }

        AuthResult toResult(final AuthCredential credential) {
            final FirebaseUser user = new FirebaseUser() {
                @Override public String getUid() { return uid; }
                @Override public String getDisplayName() { return field("name"); }
                @Override public String getEmail() { return field("email"); }
                @Override public String getProviderId() { return "firebase"; }
            };
            final AdditionalUserInfo info = new AdditionalUserInfo() {
                @Override public String getProviderId() { return providerId; }
                @Override public Map<String, Object> getProfile() { return profile; }
                @Override public String getUsername() { return field("screen_name"); }
                @Override public boolean isNewUser() { return false; }
            };
            return new AuthResult() {
                @Override public FirebaseUser getUser() { return user; }
                @Override public AuthCredential getCredential() { return credential; }
                @Override public AdditionalUserInfo getAdditionalUserInfo() { return info; }
            };
        }
    }
}

// Stand-in for Firebase Auth's Google provider: wraps a Google ID token as a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new OAuthCredential(PROVIDER_ID, idToken, accessToken, null);
    }
}

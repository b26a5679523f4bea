// Stand-in for Firebase Auth's Facebook provider: wraps a Facebook access token as a credential.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("accessToken must not be empty");
        }
        return new OAuthCredential(PROVIDER_ID, null, accessToken, null);
    }
}

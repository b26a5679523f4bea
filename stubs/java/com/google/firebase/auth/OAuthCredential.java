// Stand-in for Firebase Auth's OAuth credential: id token, access token and secret of a provider.
package com.google.firebase.auth;

public class OAuthCredential extends AuthCredential {
    private final String provider;
    private final String idToken;
    private final String accessToken;
    private final String secret;

    OAuthCredential(String provider, String idToken, String accessToken, String secret) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.secret = secret;
    }

    @Override public String getProvider() {
        return provider;
    }

    @Override public String getSignInMethod() {
        return provider;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSecret() {
        return secret;
    }
}

// Stand-in for Firebase Auth's generic OAuth provider (used for "twitter.com").
package com.google.firebase.auth;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;

    OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    @Override public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    /**
     * Unlike Firebase's builder, this one has no setScopes or addCustomParameter.
     */
    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            if (providerId == null || providerId.isEmpty()) {
                throw new IllegalArgumentException("Provider ID must not be empty");
            }
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}

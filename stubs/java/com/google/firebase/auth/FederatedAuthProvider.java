// Stand-in for Firebase Auth's federated provider base: names the provider a sign-in uses.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}

// Stand-in for Firebase Auth's credential: the provider and the tokens handed to sign-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}

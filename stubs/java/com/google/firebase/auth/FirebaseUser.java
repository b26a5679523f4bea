// Stand-in for Firebase Auth's signed-in user.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getProviderId();
}

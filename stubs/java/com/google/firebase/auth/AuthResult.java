// Stand-in for Firebase Auth's sign-in result: the user, credential and provider profile.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();

    AdditionalUserInfo getAdditionalUserInfo();
}

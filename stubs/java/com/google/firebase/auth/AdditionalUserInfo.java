// Stand-in for Firebase Auth's provider profile of a signed-in user ("id", "name", ... as the
// provider sent them).
package com.google.firebase.auth;

import java.util.Map;

public interface AdditionalUserInfo {
    String getProviderId();

    Map<String, Object> getProfile();

    String getUsername();

    boolean isNewUser();
}

/*
 * Reads the "id" and "name" entries from the profile map of a Firebase AdditionalUserInfo and
 * returns each one as a string, falling back to the empty string instead of null.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin;

import java.util.Map;

public final class UserIdentity {
    public static final String getUserId(com.google.firebase.auth.AdditionalUserInfo firebaseUser) {
        return extractId(firebaseUser);
    }

    public static final String getUserName(com.google.firebase.auth.AdditionalUserInfo firebaseUser) {
        return extractName(firebaseUser);
    }

    private static final String extractId(com.google.firebase.auth.AdditionalUserInfo firebaseUser) {
        Object value;
        // A null firebaseUser fails here with a NullPointerException, because getProfile is called
        // without a check.
        Map<String, Object> customClaims = firebaseUser.getProfile();
        String defaultValue = "";
        String result = defaultValue;
        // A missing profile map or a null entry keeps the empty default. Otherwise the value goes
        // through toString, so a profile {"id": 12345} yields "12345", and a toString result of
        // null also falls back to "".
        if (!(customClaims == null || (value = customClaims.get("id")) == null)) {
            result = value.toString();
            if (result == null) {
                result = defaultValue;
            }
        }
        return result;
    }

    private static final String extractName(com.google.firebase.auth.AdditionalUserInfo firebaseUser) {
        Object value;
        Map<String, Object> customClaims = firebaseUser.getProfile();
        String defaultValue = "";
        String result = defaultValue;
        if (!(customClaims == null || (value = customClaims.get("name")) == null)) {
            result = value.toString();
            if (result == null) {
                result = defaultValue;
            }
        }
        return result;
    }
}

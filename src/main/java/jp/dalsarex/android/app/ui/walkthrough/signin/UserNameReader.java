package jp.dalsarex.android.app.ui.walkthrough.signin;

import java.util.Map;

public final class UserNameReader {
    public static final String getDisplayName(com.google.firebase.auth.AdditionalUserInfo firebaseUser) {
        return extractName(firebaseUser);
    }

    /**
     * Returns "" when getProfile() gives no map or no "name" entry. Other values come back through
     * toString, so 42 yields "42".
     */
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

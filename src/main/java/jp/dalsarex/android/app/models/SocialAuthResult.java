/*
 * Carries a user's profile and provider tokens from a social login, with KEY_SOCIAL_AUTH_RESULT as
 * a shared key string; expireTime is a Long, so it may be null.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;

public class SocialAuthResult implements Serializable {

    public static final String KEY_SOCIAL_AUTH_RESULT = "key_social_auth_result";

    public String displayName;
    public String profileUrl;
    public String imageUrl;
    public String providerName;
    public String providerAccessToken;
    public String providerRefreshToken;
    public String providerTokenSecret;
    public String providerUserId;
    public Long expireTime;

}

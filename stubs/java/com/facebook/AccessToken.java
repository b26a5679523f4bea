// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a Facebook access token
// (without an expiry date it never expires).
package com.facebook;

import java.util.Date;

public final class AccessToken {
    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String accessToken, String userId, Date expirationTime) {
        this.token = accessToken;
        this.userId = userId;
        this.expires = expirationTime != null ? expirationTime : new Date(Long.MAX_VALUE);
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }
}

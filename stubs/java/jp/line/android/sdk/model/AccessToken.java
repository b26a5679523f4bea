// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served): a LINE access token.
package jp.line.android.sdk.model;

public class AccessToken {
    public final String mid;
    public final String accessToken;
    public final String refreshToken;
    public final long expire;

    public AccessToken(String mid, String accessToken, String refreshToken, long expire) {
        this.mid = mid;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expire = expire;
    }
}

// Stand-in for the LINE SDK v3 for Android (jp.line.android.sdk, not served): a LINE user's profile.
package jp.line.android.sdk.model;

public class Profile {
    public final String mid;
    public final String displayName;
    public final String pictureUrl;

    public Profile(String mid, String displayName, String pictureUrl) {
        this.mid = mid;
        this.displayName = displayName;
        this.pictureUrl = pictureUrl;
    }
}

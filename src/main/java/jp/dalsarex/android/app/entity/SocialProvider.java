/*
 * Three social providers, each with the lowercase name getValue returns; for example, GOOGLE gives
 * "google".
 */
package jp.dalsarex.android.app.entity;

public enum SocialProvider {
    TWITTER("twitter"),
    FACEBOOK("facebook"),
    GOOGLE("google");

    private final String value;

    SocialProvider(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

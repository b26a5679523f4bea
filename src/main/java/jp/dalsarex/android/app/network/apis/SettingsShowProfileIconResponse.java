/*
 * Holds the user image URL returned by SettingsService.showProfileIcon under user_image_url.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class SettingsShowProfileIconResponse {

    /**
     * ユーザー画像URL
     */
    @SerializedName("user_image_url")
    public String userImageUrl;
}

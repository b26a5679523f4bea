/*
 * Request body carrying a single timezone string under the profile_timezone key.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class SettingsUpdateProfileTimezoneRequest {
    @SerializedName("profile_timezone")
    public String profileTimezone;
}

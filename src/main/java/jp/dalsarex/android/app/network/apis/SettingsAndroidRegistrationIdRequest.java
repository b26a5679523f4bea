/*
 * Request body for SettingsService.androidRegistrationId, sending the registration ID under the
 * android_registration_id key.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class SettingsAndroidRegistrationIdRequest {
    @SerializedName("android_registration_id")
    public String androidRegistrationId;
}

/*
 * Holds the count that NotificationsService.count returns under total_notification; it reads 0 if
 * the key is absent.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class NotificationsCountResponse {
    @SerializedName("total_notification")
    public int totalNotification;
}

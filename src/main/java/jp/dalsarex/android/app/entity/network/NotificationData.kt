/*
 * Wraps the notification list, read from the JSON key notification, singular.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationData(
    @Json(name = "notification") val notifications: List<Notification>
)

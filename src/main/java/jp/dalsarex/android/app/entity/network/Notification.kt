/*
 * Maps a notification object, with snake_case keys for the timestamps and organization. id, type
 * and createdAt are non-null and have no defaults, while the other fields accept null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    val type: String,
    val content: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "organization_key") val organizationKey: String?,
    @Json(name = "read_at") val readAt: String?,
    @Json(name = "updated_at") val updatedAt: String?
)

package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * id, type and created_at are non-null and have no default.
 */
@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    val type: String,
    val content: String?,
    val created_at: String,
    val organization_key: String?,
    val read_at: String?,
    val updated_at: String?
)

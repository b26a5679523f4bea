/*
 * Describes an entry with a required id plus an optional display name and image URL, both
 * defaulting to null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalApp(
    val id: String,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null
)

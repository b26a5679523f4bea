/*
 * Holds an id and optional image URL read from image_url; the defaults are 0 and null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageEntriesCreateResponse(
    val id: Long = 0,
    @Json(name = "image_url")
    val imageUrl: String? = null
)

/*
 * Holds an optional cover image URL from cover_image_url, null when absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverImageResponse(

    @Json(name = "cover_image_url")
    val coverImageUrl: String? = null
)

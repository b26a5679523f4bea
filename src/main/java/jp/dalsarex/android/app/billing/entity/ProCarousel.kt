/*
 * A single carousel entry; image_url is required, and sort defaults to 0 when it is absent.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProCarousel(
    val sort: Int = 0,
    @Json(name = "image_url") val imageUrl: String
)

/*
 * Request body pairing an optional recipient with an image_id; both are defaulted, so either may
 * be absent from the JSON.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesImageRequest(
    val recipient: String? = null,
    @Json(name = "image_id") val imageId: Long = 0
)

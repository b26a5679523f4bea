package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Both fields have defaults, so an empty JSON object parses to null and 0.
 */
@JsonClass(generateAdapter = true)
data class MessagesImageRequest(
    val recipient: String? = null,
    val image_id: Long = 0
)

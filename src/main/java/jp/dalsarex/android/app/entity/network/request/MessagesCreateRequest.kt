/*
 * Request body with required recipient and content strings, serialized by a generated Moshi
 * adapter.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesCreateRequest(
    val recipient: String,
    val content: String
)

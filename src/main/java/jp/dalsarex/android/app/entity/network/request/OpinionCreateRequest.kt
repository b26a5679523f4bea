/*
 * Request body with required content text and a need_reply flag, serialized by a generated Moshi
 * adapter.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpinionCreateRequest(
    val content: String,
    @Json(name = "need_reply") val needReply: Boolean
)

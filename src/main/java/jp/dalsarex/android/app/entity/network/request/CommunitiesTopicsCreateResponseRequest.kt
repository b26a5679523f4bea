/*
 * Request body for posting a response under a topic: the content is required, and the parent
 * response id is optional and defaults to null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesTopicsCreateResponseRequest(
        @Json(name = "parent_response_id") val parentResponseId: Int? = null,
        @Json(name = "response_content") val responseContent: String
)

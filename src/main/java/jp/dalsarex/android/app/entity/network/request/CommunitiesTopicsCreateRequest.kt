/*
 * Carries a topic's title and content, both required, which Moshi serializes under snake_case
 * keys.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesTopicsCreateRequest(
    @Json(name = "topic_title") val topicTitle: String,
    @Json(name = "topic_content") val topicContent: String
)

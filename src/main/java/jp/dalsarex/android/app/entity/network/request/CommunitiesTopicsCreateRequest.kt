package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * This is the body for creating a topic. Title and content must both be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class CommunitiesTopicsCreateRequest(
    val topic_title: String,
    val topic_content: String
)

package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * parent_response_id is optional and is null when absent. response_content is required.
 */
@JsonClass(generateAdapter = true)
data class CommunitiesTopicsCreateResponseRequest(
        val parent_response_id: Int? = null,
        val response_content: String
)

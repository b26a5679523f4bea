package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * Answer of the GraphQL whats_new query: {"data": {"whats_new": [...]}}.
 */
@JsonClass(generateAdapter = true)
data class WhatsNewResponse(
    val data: WhatsNewData
)

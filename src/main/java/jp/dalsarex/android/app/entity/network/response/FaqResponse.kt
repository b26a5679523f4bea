package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

/**
 * The help questions kept in Remote Config under "faq".
 */
@JsonClass(generateAdapter = true)
data class FaqResponse(
    val groups: List<FaqGroup> = emptyList()
)

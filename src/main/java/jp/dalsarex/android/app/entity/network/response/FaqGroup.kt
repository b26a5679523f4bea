package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A titled group of questions on the help screen.
 */
@JsonClass(generateAdapter = true)
data class FaqGroup(
    @Json(name = "group_id") val groupId: Int,
    @Json(name = "group_title") val groupTitle: String,
    val faqs: List<Faq> = emptyList()
)

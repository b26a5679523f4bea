package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One question of the help screen with its answer.
 */
@JsonClass(generateAdapter = true)
data class Faq(
    @Json(name = "faq_id") val faqId: Long,
    val question: String,
    val answer: String
)

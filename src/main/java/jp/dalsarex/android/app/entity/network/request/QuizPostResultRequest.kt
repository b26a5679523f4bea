package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * All seven are required, non-null strings, score included.
 */
@JsonClass(generateAdapter = true)
data class QuizPostResultRequest(
    val quiz_public_id: String,
    val quiz_title: String,
    val quiz_image_url: String,
    val chapter_public_id: String,
    val chapter_title: String,
    val score: String,
    val comment: String
)

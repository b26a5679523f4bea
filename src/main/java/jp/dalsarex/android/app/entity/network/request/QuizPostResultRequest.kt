package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seven are required, non-null strings, score included.
 */
@JsonClass(generateAdapter = true)
data class QuizPostResultRequest(
    @Json(name = "quiz_public_id") val quizPublicId: String,
    @Json(name = "quiz_title") val quizTitle: String,
    @Json(name = "quiz_image_url") val quizImageUrl: String,
    @Json(name = "chapter_public_id") val chapterPublicId: String,
    @Json(name = "chapter_title") val chapterTitle: String,
    val score: String,
    val comment: String
)

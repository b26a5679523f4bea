/*
 * Holds one quiz result read from JSON. Only comment may be null, and the annotations map the
 * other properties to snake_case keys, while comment and score keep their own names.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizResult(
    @field:Json(name = "quiz_public_id")
    val quizPublicId: String,
    @field:Json(name = "quiz_title")
    val quizTitle: String,
    @field:Json(name = "chapter_title")
    val chapterTitle: String,
    val comment: String?,
    @field:Json(name = "quiz_image_url")
    val quizImageUrl: String,
    val score: String
)

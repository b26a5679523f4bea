/*
 * Holds a quiz's details: its public id, organizer, texts, follow prompt, chapters, and header,
 * banner and ad URLs, mapped from snake_case JSON keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so Moshi requires every key to be present with a
 * non-null value.
 */
@JsonClass(generateAdapter = true)
data class QuizDetail(
    @Json(name = "quiz_public_id")
    val quizPublicId: String,
    @Json(name = "organizer_username")
    val organizerUsername: String,
    val title: String,
    @Json(name = "content_text")
    val contentText: String,
    val description: String,
    @Json(name = "follow_button_text")
    val followButtonText: String,
    @Json(name = "follow_description")
    val followDescription: String,
    val chapters: List<Chapter>,
    @Json(name = "header_image_url")
    val headerImageUrl: String,
    @Json(name = "banner_image_url")
    val bannerImageUrl: String,
    @Json(name = "ad_url")
    val adUrl: String
)

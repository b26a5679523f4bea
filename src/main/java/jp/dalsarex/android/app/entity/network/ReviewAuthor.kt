/*
 * Profile of a review's author, read by Moshi from JSON with snake_case keys mapped to properties;
 * missing keys give null strings and list, and zero for the id and both review counts.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewAuthor(
    @Json(name = "user_id") val userId: Int = 0,
    val username: String? = null,
    @Json(name = "user_image_url") val userImageUrl: String? = null,
    val nickname: String? = null,
    val goal: String? = null,
    val biography: String? = null,
    @Json(name = "study_goals") val studyGoals: List<StudyGoal>? = null,
    @Json(name = "learning_material_review_count") val learningMaterialReviewCount: Int = 0,
    @Json(name = "learning_material_review_like_count") val learningMaterialReviewLikeCount: Int = 0
)

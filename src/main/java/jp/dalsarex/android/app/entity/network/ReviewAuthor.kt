package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

// Property names are the JSON keys themselves.
@JsonClass(generateAdapter = true)
data class ReviewAuthor(
    val user_id: Int = 0,
    val username: String? = null,
    val user_image_url: String? = null,
    val nickname: String? = null,
    val goal: String? = null,
    val biography: String? = null,
    val study_goals: List<StudyGoal>? = null,
    val learning_material_review_count: Int = 0,
    val learning_material_review_like_count: Int = 0
)

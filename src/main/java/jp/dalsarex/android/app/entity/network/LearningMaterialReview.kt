package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * Property names match the JSON keys as written, so no per-field renaming is needed.
 */
@JsonClass(generateAdapter = true)
data class LearningMaterialReview(
        val author: ReviewAuthor,
        val learning_material: ReviewLearningMaterial,
        val review_id: Int = 0,
        val title: String? = null,
        val body: String? = null,
        val timestamp: String? = null,
        var like_count: Int = 0,
        var if_you_like: Boolean = false,
        val comment_count: Int = 0,
        val if_you_comment: Boolean = false
)

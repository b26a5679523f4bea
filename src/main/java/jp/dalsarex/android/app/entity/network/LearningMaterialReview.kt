/*
 * Holds one learning material review as Moshi reads it from JSON, with snake_case keys mapped by
 * @Json. Only author and learningMaterial lack defaults, so both must be present; likeCount and
 * ifYouLike are var and can change in place.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningMaterialReview(
        val author: ReviewAuthor,
        @Json(name = "learning_material") val learningMaterial: ReviewLearningMaterial,
        @Json(name = "review_id") val reviewId: Int = 0,
        val title: String? = null,
        val body: String? = null,
        val timestamp: String? = null,
        @Json(name = "like_count") var likeCount: Int = 0,
        @Json(name = "if_you_like") var ifYouLike: Boolean = false,
        @Json(name = "comment_count") val commentCount: Int = 0,
        @Json(name = "if_you_comment") val ifYouComment: Boolean = false
)

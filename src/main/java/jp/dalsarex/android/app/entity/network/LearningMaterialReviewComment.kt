/*
 * Holds one comment on a review, read by Moshi, with its author as the nested Author class. Every
 * property has a default, so an empty JSON object yields a comment with zero ids and null texts.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningMaterialReviewComment(
    val author: Author? = null,
    @Json(name = "comment_id") val commentId: Int = 0,
    val comment: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "like_count") var likeCount: Int = 0,
    @Json(name = "if_you_like") var ifYouLike: Boolean = false
) {
    /**
     * LearningMaterialReviewComment_AuthorJsonAdapter reads and writes it; unlike the comment's
     * likeCount and ifYouLike, none of its fields are var.
     */
    @JsonClass(generateAdapter = true)
    data class Author(
        @Json(name = "user_id") val userId: Int = 0,
        val username: String? = null,
        @Json(name = "user_image_url") val userImageUrl: String? = null,
        val nickname: String? = null,
        val goal: String? = null,
        val biography: String? = null
    )
}

/*
 * Holds one shared-review timeline entry as Moshi reads it from JSON, mapping each snake_case key
 * onto a ShareReviewData property or a share-specific field. Unlike the interface default,
 * eventType is required and non-null here. The last three fields have defaults, so the JSON may
 * leave them out.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import jp.dalsarex.android.app.entity.network.LearningMaterialReview

@JsonClass(generateAdapter = true)
data class TimelineShareReview(
    @Json(name = "event_id") override val eventId: Int,
    @Json(name = "event_type") override val eventType: String,
    @Json(name = "username") override val username: String,
    @Json(name = "nickname") override val nickname: String,
    @Json(name = "user_image_url") override val userImageUrl: String?,
    @Json(name = "posted_at") override val postedAt: String?,
    @Json(name = "like_count") override val likeCount: Int,
    @Json(name = "if_you_like") override val ifYouLike: Boolean,
    @Json(name = "comment_count") override val commentCount: Int,
    @Json(name = "badge_type") override val badgeType: String?,
    @Json(name = "share_comment") val shareComment: String = "",
    @Json(name = "share_type") val shareType: String? = null,
    @Json(name = "learning_material_review") val learningMaterialReview: LearningMaterialReview? = null,
) : ShareReviewData {
    /**
     * Returns a new instance with only the two like fields replaced, leaving every other field as
     * it was.
     */
    override fun copyWithEventAndLike(
        likeCount: Int,
        ifYouLike: Boolean,
    ): TimelineShareReview {
        return copy(likeCount = likeCount, ifYouLike = ifYouLike)
    }

    /**
     * Gives the same result as isValid(), as a property that goes through the shared helper.
     */
    val isBadgeTypeValid: Boolean get() = ShareReviewData.ShareReviewDefaults.isBadgeTypeValid(this)
}

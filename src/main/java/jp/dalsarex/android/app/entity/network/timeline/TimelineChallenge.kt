/*
 * Holds one study-challenge event from the timeline as read from JSON. Moshi maps the snake_case
 * keys onto the ShareReviewData properties. The nested challenge is optional and defaults to null
 * when its key is absent.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyChallenge

@JsonClass(generateAdapter = true)
data class TimelineChallenge(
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
    @Json(name = "study_challenge") val studyChallenge: StudyChallenge? = null,
) : ShareReviewData {
    /**
     * Returns a copy with only the like count and like flag replaced; every other field, including
     * studyChallenge, is kept as it was.
     */
    override fun copyWithEventAndLike(likeCount: Int, ifYouLike: Boolean): ShareReviewData =
        this.copy(likeCount = likeCount, ifYouLike = ifYouLike)
}

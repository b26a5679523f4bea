/*
 * Body of a quiz-result feed entry, mapped from snake_case JSON keys, carrying the common
 * share-review fields plus a required `quiz_result`. A null or missing `quiz_result` fails
 * parsing. It is one of the body types `TimelineFeedItem` selects and replaces through
 * `ShareReviewData`.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.QuizResult

@JsonClass(generateAdapter = true)
data class TimelineQuiz(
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
    @Json(name = "quiz_result") val quizResult: QuizResult
) : ShareReviewData {
    /**
     * Returns a copy in which only the like count and liked flag change; every other field,
     * `quizResult` included, carries over.
     */
    override fun copyWithEventAndLike(likeCount: Int, ifYouLike: Boolean): ShareReviewData {
        return copy(likeCount = likeCount, ifYouLike = ifYouLike)
    }
}

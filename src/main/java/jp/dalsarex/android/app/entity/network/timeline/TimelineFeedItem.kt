/*
 * Holds one timeline feed entry as parsed from JSON: the `feed_type` string resolves through
 * `FeedItemType.lookup` to a kind, and `body` uses that kind to choose which of the five nullable
 * body fields is live. `withBody` goes the other way: it picks the field from the runtime type of
 * the given body and returns a copy with that field replaced.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.FeedItemType

@JsonClass(generateAdapter = true)
data class TimelineFeedItem(
    val id: Int = 0,
    @Json(name = "feed_type") val feedType: String,
    @Json(name = "feed_visibility") val feedVisibility: String?,
    @Json(name = "body_study_record") val bodyStudyRecord: TimelineRecord?,
    @Json(name = "body_study_challenge") val bodyStudyChallenge: TimelineChallenge?,
    @Json(name = "body_share_review") val bodyShareReview: TimelineShareReview?,
    @Json(name = "body_study_achievement") val bodyStudyAchievement: TimelineAchievement?,
    @Json(name = "body_quiz_result") val bodyQuizResult: TimelineQuiz?
) {
    /**
     * Declared in the class body, not the constructor, so it is left out of equals, hashCode and
     * toString, and every `copy` (including `withBody`) resets it to 0.
     */
    var adLocalId: Int = 0

    val feedKind
        get() = FeedItemType.lookup(feedType)

    val body: ShareReviewData?
        get() = when (feedKind) {
            FeedItemType.STUDY_RECORD -> bodyStudyRecord
            FeedItemType.STUDY_CHALLENGE -> bodyStudyChallenge
            FeedItemType.SHARE_REVIEW -> bodyShareReview
            FeedItemType.STUDY_ACHIEVEMENT -> bodyStudyAchievement
            FeedItemType.QUIZ -> bodyQuizResult
            else -> null
        }

    /**
     * Returns null rather than an unchanged item when the body is null or of another type; the
     * other body fields and `feedType` are not touched.
     */
    fun withBody(body: ShareReviewData?) = when (body) {
        is TimelineRecord -> copy(bodyStudyRecord = body)
        is TimelineChallenge -> copy(bodyStudyChallenge = body)
        is TimelineShareReview -> copy(bodyShareReview = body)
        is TimelineAchievement -> copy(bodyStudyAchievement = body)
        is TimelineQuiz -> copy(bodyQuizResult = body)
        else -> null
    }
}

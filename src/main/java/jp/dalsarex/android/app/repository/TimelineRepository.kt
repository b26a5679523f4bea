/*
 * Wraps TimelineEventApi with suspend methods for a timeline event's comments, its likes and five
 * kinds of event detail. Each method forwards its arguments to a single service call and returns
 * the result as is. There is no caching, mapping or error handling, so network failures propagate
 * to the caller.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.TimelineEventApi
import jp.dalsarex.android.app.entity.network.request.TimelineEventsCommentsCreateRequest
import jp.dalsarex.android.app.entity.network.response.TimelineEventsCommentsResponse
import jp.dalsarex.android.app.entity.network.response.TimelineEventsLikesResponse
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview

class TimelineRepository(private val service: TimelineEventApi) {

    suspend fun createComment(eventId: Int, request: TimelineEventsCommentsCreateRequest) {
        service.createComment(eventId, request)
    }

    suspend fun deleteComment(commentId: Int) {
        service.deleteEvent(commentId)
    }

    suspend fun createLike(eventId: Int, likeId: Int) {
        service.deleteComment(eventId, likeId)
    }

    /**
     * The service receives the arguments in the order eventId, perPage, page, with no range checks
     * on either paging value.
     */
    suspend fun getComments(
        eventId: Int,
        page: Int,
        perPage: Int
    ): TimelineEventsCommentsResponse = service.comments(eventId, perPage, page)

    /**
     * The before and after pairs default to false and null, so a call with only eventId sends no
     * before or after position. The four optional values are forwarded unchanged in the order
     * beforeExists, beforeX, afterExists, afterX.
     */
    suspend fun getAchievement(
        eventId: Int,
        beforeExists: Boolean = false,
        beforeX: Int? = null,
        afterExists: Boolean = false,
        afterX: Int? = null
    ): TimelineAchievement =
        service.timelineAchievement(eventId, beforeExists, beforeX, afterExists, afterX)

    /**
     * Takes the same parameters and defaults as getAchievement, but returns the challenge detail.
     */
    suspend fun getChallenge(
        eventId: Int,
        beforeExists: Boolean = false,
        beforeX: Int? = null,
        afterExists: Boolean = false,
        afterX: Int? = null
    ): TimelineChallenge =
        service.timelineChallenge(eventId, beforeExists, beforeX, afterExists, afterX)

    /**
     * Forwards its arguments in the same way as getAchievement, but for a quiz event.
     */
    suspend fun getQuiz(
        eventId: Int,
        beforeExists: Boolean = false,
        beforeX: Int? = null,
        afterExists: Boolean = false,
        afterX: Int? = null
    ): TimelineQuiz =
        service.timelineQuiz(eventId, beforeExists, beforeX, afterExists, afterX)

    /**
     * Forwards its arguments in the same way as getAchievement, but for a record event.
     */
    suspend fun getRecord(
        eventId: Int,
        beforeExists: Boolean = false,
        beforeX: Int? = null,
        afterExists: Boolean = false,
        afterX: Int? = null
    ): TimelineRecord =
        service.timelineRecord(eventId, beforeExists, beforeX, afterExists, afterX)

    /**
     * Forwards its arguments in the same way as getAchievement, but for a share-review event.
     */
    suspend fun getShareReview(
        eventId: Int,
        beforeExists: Boolean = false,
        beforeX: Int? = null,
        afterExists: Boolean = false,
        afterX: Int? = null
    ): TimelineShareReview =
        service.timelineShareReview(eventId, beforeExists, beforeX, afterExists, afterX)

    /**
     * As in getComments, perPage is passed to the service before page.
     */
    suspend fun getLikes(
        eventId: Int,
        page: Int,
        perPage: Int
    ): TimelineEventsLikesResponse = service.likes(eventId, perPage, page)

    suspend fun deleteLike(eventId: Int) {
        service.withdrawLike(eventId)
    }

    suspend fun removeLike(eventId: Int) {
        service.like(eventId)
    }
}

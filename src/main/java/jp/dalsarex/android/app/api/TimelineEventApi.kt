/*
 * Retrofit declarations for a single timeline event: its comments, its likes, its deletion and
 * reading the event itself. Five read methods hit the same timeline_events/{id} path with the same
 * query names and differ only in the class the response is parsed into, so the caller must pick
 * the one that matches the event's kind. Nullable query arguments are left out of the URL when
 * null.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.TimelineEventsCommentsCreateRequest
import jp.dalsarex.android.app.entity.network.response.TimelineEventsCommentsResponse
import jp.dalsarex.android.app.entity.network.response.TimelineEventsLikesResponse
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimelineEventApi {
    @POST("timeline_events/{id}/comments")
    suspend fun createComment(@Path("id") id: Int, @Body timelineEventsCommentsCreateRequest: TimelineEventsCommentsCreateRequest?)

    /**
     * The Kotlin eventId fills the {event_id} placeholder; the two names must stay the same
     * string.
     */
    @DELETE("timeline_events/{event_id}")
    suspend fun deleteEvent(@Path("event_id") eventId: Int)

    /**
     * Both ids here are Ints; TimelineApi.deletePrivateComment takes its comment id as a String
     * instead.
     */
    @DELETE("timeline_events/{id}/comments/{commentId}")
    suspend fun deleteComment(@Path("id") id: Int, @Path("commentId") commentId: Int)

    /**
     * Paged by per_page and page; likes uses the same pair, and TimelineFeedApi.likes repeats that
     * likes request with the same result class.
     */
    @GET("timeline_events/{id}/comments")
    suspend fun comments(@Path("id") id: Int, @Query("per_page") perPage: Int?, @Query("page") page: Int?): TimelineEventsCommentsResponse

    @GET("timeline_events/{id}/likes")
    suspend fun likes(@Path("id") id: Int, @Query("per_page") perPage: Int?, @Query("page") page: Int?): TimelineEventsLikesResponse

    /**
     * For example, timelineAchievement(7, true, 10, null, null) requests
     * timeline_events/7?include_comments=true&comment_count=10. timelineQuiz and timelineRecord
     * take non-null Booleans, so those two always send both include flags.
     */
    @GET("timeline_events/{id}")
    suspend fun timelineAchievement(@Path("id") id: Int, @Query("include_comments") includeComments: Boolean?, @Query("comment_count") commentCount: Int?, @Query("include_like_users") includeLikeUsers: Boolean?, @Query("like_count") likeCount: Int?): TimelineAchievement

    @GET("timeline_events/{id}")
    suspend fun timelineChallenge(@Path("id") id: Int, @Query("include_comments") includeComments: Boolean?, @Query("comment_count") commentCount: Int?, @Query("include_like_users") includeLikeUsers: Boolean?, @Query("like_count") likeCount: Int?): TimelineChallenge

    @GET("timeline_events/{id}")
    suspend fun timelineQuiz(@Path("id") id: Int, @Query("include_comments") includeComments: Boolean, @Query("comment_count") commentCount: Int?, @Query("include_like_users") includeLikeUsers: Boolean, @Query("like_count") likeCount: Int?): TimelineQuiz

    /**
     * Uses the same request and result class as TimelineApi.getTimelineRecord.
     */
    @GET("timeline_events/{id}")
    suspend fun timelineRecord(@Path("id") id: Int, @Query("include_comments") includeComments: Boolean, @Query("comment_count") commentCount: Int?, @Query("include_like_users") includeLikeUsers: Boolean, @Query("like_count") likeCount: Int?): TimelineRecord

    @GET("timeline_events/{id}")
    suspend fun timelineShareReview(@Path("id") id: Int, @Query("include_comments") includeComments: Boolean?, @Query("comment_count") commentCount: Int?, @Query("include_like_users") includeLikeUsers: Boolean?, @Query("like_count") likeCount: Int?): TimelineShareReview

    /**
     * like and withdrawLike send no body; the id alone names the event, and the response body is
     * discarded.
     */
    @POST("timeline_events/{id}/likes/like")
    suspend fun like(@Path("id") id: Int)

    @POST("timeline_events/{id}/likes/withdraw")
    suspend fun withdrawLike(@Path("id") id: Int)
}

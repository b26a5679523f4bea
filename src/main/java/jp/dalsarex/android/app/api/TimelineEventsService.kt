/*
 * Retrofit calls on timeline events: read one event, page through its likes and comments, add and
 * delete comments, like or withdraw a like, and delete the event. Five show methods GET the same
 * timeline_events/{id} path and differ only in the class the body is decoded into, so the caller
 * must pick the one matching the event's kind. Comment and like calls nest under the event id in
 * the path.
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

interface TimelineEventsService {

    /**
     * A null perPage or page is left out of the query, as in commentList.
     */
    @GET("timeline_events/{id}/likes")
    suspend fun likeList(
        @Path("id") id: Int,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): TimelineEventsLikesResponse

    /**
     * Here the include flags are non-null Boolean, so both are always sent; in showAchievement,
     * showChallenge and showShareReview they are nullable and can be left out.
     */
    @GET("timeline_events/{id}")
    suspend fun showRecord(
        @Path("id") id: Int,
        @Query("include_comments") includeComments: Boolean,
        @Query("comment_count") commentCount: Int?,
        @Query("include_like_users") includeLikeUsers: Boolean,
        @Query("like_count") likeCount: Int?
    ): TimelineRecord

    @GET("timeline_events/{id}")
    suspend fun showQuiz(
        @Path("id") id: Int,
        @Query("include_comments") includeComments: Boolean,
        @Query("comment_count") commentCount: Int?,
        @Query("include_like_users") includeLikeUsers: Boolean,
        @Query("like_count") likeCount: Int?
    ): TimelineQuiz

    @GET("timeline_events/{id}")
    suspend fun showAchievement(
        @Path("id") id: Int,
        @Query("include_comments") includeComments: Boolean?,
        @Query("comment_count") commentCount: Int?,
        @Query("include_like_users") includeLikeUsers: Boolean?,
        @Query("like_count") likeCount: Int?
    ): TimelineAchievement

    @GET("timeline_events/{id}")
    suspend fun showChallenge(
        @Path("id") id: Int,
        @Query("include_comments") includeComments: Boolean?,
        @Query("comment_count") commentCount: Int?,
        @Query("include_like_users") includeLikeUsers: Boolean?,
        @Query("like_count") likeCount: Int?
    ): TimelineChallenge

    @GET("timeline_events/{id}")
    suspend fun showShareReview(
        @Path("id") id: Int,
        @Query("include_comments") includeComments: Boolean?,
        @Query("comment_count") commentCount: Int?,
        @Query("include_like_users") includeLikeUsers: Boolean?,
        @Query("like_count") likeCount: Int?
    ): TimelineShareReview

    @POST("timeline_events/{id}/comments")
    suspend fun commentCreate(
        @Path("id") id: Int,
        @Body requestBody: TimelineEventsCommentsCreateRequest
    )

    /**
     * Both path values are required: id selects the event and commentId the comment within it.
     */
    @DELETE("timeline_events/{id}/comments/{commentId}")
    suspend fun commentDestroy(
        @Path("id") id: Int,
        @Path("commentId") commentId: Int
    )

    @GET("timeline_events/{id}/comments")
    suspend fun commentList(
        @Path("id") id: Int,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): TimelineEventsCommentsResponse

    /**
     * Has no body; the action is carried entirely by the path, and eventLikeCancel reverses it.
     */
    @POST("timeline_events/{id}/likes/like")
    suspend fun eventLike(@Path("id") id: Int)

    @POST("timeline_events/{id}/likes/withdraw")
    suspend fun eventLikeCancel(@Path("id") id: Int)

    /**
     * The placeholder is event_id rather than id, so the Path annotation must keep that name to
     * match.
     */
    @DELETE("timeline_events/{event_id}")
    suspend fun delete(@Path("event_id") timelineEventId: Int)
}

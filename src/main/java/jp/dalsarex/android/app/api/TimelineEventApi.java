package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.TimelineEventsCommentsCreateRequest;
import jp.dalsarex.android.app.entity.network.response.TimelineEventsCommentsResponse;
import jp.dalsarex.android.app.entity.network.response.TimelineEventsLikesResponse;
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement;
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge;
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz;
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord;
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Event and comment ids are int here, so only values up to Integer.MAX_VALUE can be addressed.
 */
public interface TimelineEventApi {
    @POST("timeline_events/{id}/comments")
    Object createComment(@Path("id") int id, @Body TimelineEventsCommentsCreateRequest timelineEventsCommentsCreateRequest, Continuation<? super Unit> continuation);

    @DELETE("timeline_events/{event_id}")
    Object deleteEvent(@Path("event_id") int eventId, Continuation<? super Unit> continuation);

    @DELETE("timeline_events/{id}/comments/{commentId}")
    Object deleteComment(@Path("id") int id, @Path("commentId") int commentId, Continuation<? super Unit> continuation);

    /**
     * Boxed perPage and page: null omits the parameter and leaves paging to the server's defaults.
     */
    @GET("timeline_events/{id}/comments")
    Object comments(@Path("id") int id, @Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super TimelineEventsCommentsResponse> continuation);

    @GET("timeline_events/{id}/likes")
    Object likes(@Path("id") int id, @Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super TimelineEventsLikesResponse> continuation);

    /**
     * The five timeline* methods share one GET. The caller must pick the one matching the event's
     * kind, because the body is decoded into the declared return type. Boxed flags and counts left
     * null are omitted from the query.
     */
    @GET("timeline_events/{id}")
    Object timelineAchievement(@Path("id") int id, @Query("include_comments") Boolean includeComments, @Query("comment_count") Integer commentCount, @Query("include_like_users") Boolean includeLikeUsers, @Query("like_count") Integer likeCount, Continuation<? super TimelineAchievement> continuation);

    @GET("timeline_events/{id}")
    Object timelineChallenge(@Path("id") int id, @Query("include_comments") Boolean includeComments, @Query("comment_count") Integer commentCount, @Query("include_like_users") Boolean includeLikeUsers, @Query("like_count") Integer likeCount, Continuation<? super TimelineChallenge> continuation);

    /**
     * include_comments and include_like_users are primitives here, so they are always sent as true
     * or false. Only the two counts can be left out.
     */
    @GET("timeline_events/{id}")
    Object timelineQuiz(@Path("id") int id, @Query("include_comments") boolean includeComments, @Query("comment_count") Integer commentCount, @Query("include_like_users") boolean includeLikeUsers, @Query("like_count") Integer likeCount, Continuation<? super TimelineQuiz> continuation);

    @GET("timeline_events/{id}")
    Object timelineRecord(@Path("id") int id, @Query("include_comments") boolean includeComments, @Query("comment_count") Integer commentCount, @Query("include_like_users") boolean includeLikeUsers, @Query("like_count") Integer likeCount, Continuation<? super TimelineRecord> continuation);

    @GET("timeline_events/{id}")
    Object timelineShareReview(@Path("id") int id, @Query("include_comments") Boolean includeComments, @Query("comment_count") Integer commentCount, @Query("include_like_users") Boolean includeLikeUsers, @Query("like_count") Integer likeCount, Continuation<? super TimelineShareReview> continuation);

    /**
     * like and withdrawLike are bodiless POSTs to sibling paths, and their response bodies are
     * discarded as Unit.
     */
    @POST("timeline_events/{id}/likes/like")
    Object like(@Path("id") int id, Continuation<? super Unit> continuation);

    @POST("timeline_events/{id}/likes/withdraw")
    Object withdrawLike(@Path("id") int id, Continuation<? super Unit> continuation);
}

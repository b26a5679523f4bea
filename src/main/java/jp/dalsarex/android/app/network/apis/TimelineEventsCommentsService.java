/*
 * Retrofit interface for comments on a timeline event, which is addressed by event id in the path.
 * It offers a paged list as a Call or an Observable, plus calls that create and delete a comment.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.StudyRecordComment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TimelineEventsCommentsService {

    @GET("timeline_events/{id}/comments")
    Call<TimelineEventsCommentsResponse> index(@Path("id") int eventId,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page);

    @GET("timeline_events/{id}/comments")
    Observable<TimelineEventsCommentsResponse> observableIndex(@Path("id") int eventId,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page);

    /**
     * Create POSTs the comment text and post token and returns the comment as a
     * StudyRecordComment.
     */
    @POST("timeline_events/{id}/comments")
    Call<StudyRecordComment> create(@Path("id") int eventId,
            @Body TimelineEventsCommentsCreateRequest timelineEventsCommentsCreateRequest);

    /**
     * Delete needs both the event id and the comment id in the path, and it answers with the
     * deleted comment's id.
     */
    @DELETE("timeline_events/{id}/comments/{commentId}")
    Call<TimelineEventsCommentsDestroyResponse> destroy(@Path("id") int eventId,
            @Path("commentId") int commentId);

}

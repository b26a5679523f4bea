/*
 * Retrofit interface for single timeline events. It reads one as a TimelineItem, through a Call or
 * an Observable, and deletes one, which returns no body.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.TimelineItem;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TimelineEventsService {

    /**
     * The include flags are primitive booleans and always sent. commentCount and likeCount are
     * boxed and dropped from the query when null.
     */
    @GET("timeline_events/{id}")
    Call<TimelineItem> show(@Path("id") int eventId,
            @Query("include_comments") boolean includeComments,
            @Query("comment_count") Integer commentCount,
            @Query("include_like_users") boolean includeUsers,
            @Query("like_count") Integer likeCount);

    @DELETE("timeline_events/{event_id}")
    Call<Void> delete(@Path("event_id") int eventId);

    @GET("timeline_events/{id}")
    Observable<TimelineItem> observableShow(@Path("id") int eventId,
            @Query("include_comments") boolean includeComments,
            @Query("comment_count") Integer commentCount,
            @Query("include_like_users") boolean includeUsers,
            @Query("like_count") Integer likeCount);

}

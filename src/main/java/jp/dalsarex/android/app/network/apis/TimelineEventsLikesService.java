/*
 * Retrofit interface for likes on a timeline event. It offers a paged list of liking users plus
 * like and withdraw actions, each available both as a Call and as an RxJava Observable.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TimelineEventsLikesService {

    @GET("timeline_events/{id}/likes")
    Call<TimelineEventsLikesResponse> index(@Path("id") int eventId, @Query("per_page") Integer perPage,
            @Query("page") Integer page);

    @GET("timeline_events/{id}/likes")
    Observable<TimelineEventsLikesResponse> observableIndex(@Path("id") int eventId, @Query("per_page") Integer perPage,
            @Query("page") Integer page);

    /**
     * Like and withdraw are separate POST paths that send no body, and both answer with a
     * TimelineEventsLikeResponse.
     */
    @POST("timeline_events/{id}/likes/like")
    Call<TimelineEventsLikeResponse> like(@Path("id") int eventId);

    @POST("timeline_events/{id}/likes/withdraw")
    Call<TimelineEventsLikeResponse> withdraw(@Path("id") int eventId);

    @POST("timeline_events/{id}/likes/like")
    Observable<TimelineEventsLikeResponse> observableLike(@Path("id") int eventId);

    @POST("timeline_events/{id}/likes/withdraw")
    Observable<TimelineEventsLikeResponse> observableWithdraw(@Path("id") int eventId);

}

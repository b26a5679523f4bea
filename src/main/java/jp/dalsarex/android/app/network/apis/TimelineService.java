/*
 * Declares Retrofit calls for the timeline. show and tag return a Call to execute or enqueue,
 * while observableShow hits the same endpoint with the same parameters as show but returns an
 * RxJava Observable. Primitive boolean and int parameters are always sent. Boxed and String
 * parameters are left out of the query when null, so callers narrow the timeline by passing only
 * the filters they need, such as user or community.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TimelineService {
    @GET("timeline")
    Call<TimelineResponse> show(
            @Query("include_comments") boolean includeComments,
            @Query("comment_count") Integer commentCount,
            @Query("include_like_users") boolean includeLikeUsers,
            @Query("like_user_count") Integer liUserCount,
            @Query("until") String until,
            @Query("since") String since,
            @Query("user") String user,
            @Query("friend") String friend,
            @Query("material") String material,
            @Query("community") String community,
            @Query("study_goal") String study_goal,
            @Query("include_study_challenge") int includeStudyChallenge
    );

    /**
     * viewPopular is a boxed Boolean, so null leaves view_popular out entirely, while
     * includeComments and includeLikeUsers are always sent.
     */
    @GET("timeline/tag")
    Call<TimelineResponse> tag(
            @Query("include_comments") boolean includeComments,
            @Query("comment_count") Integer commentCount,
            @Query("include_like_users") boolean includeLikeUsers,
            @Query("like_user_count") Integer liUserCount,
            @Query("until") String until,
            @Query("since") String since,
            @Query("tag_name") String tag,
            @Query("view_popular") Boolean viewPopular
    );

    @GET("timeline")
    Observable<TimelineResponse> observableShow(
            @Query("include_comments") boolean includeComments,
            @Query("comment_count") Integer commentCount,
            @Query("include_like_users") boolean includeLikeUsers,
            @Query("like_user_count") Integer liUserCount,
            @Query("until") String until,
            @Query("since") String since,
            @Query("user") String user,
            @Query("friend") String friend,
            @Query("material") String material,
            @Query("community") String community,
            @Query("study_goal") String study_goal,
            @Query("include_study_challenge") int includeStudyChallenge
    );

}

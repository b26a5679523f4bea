/*
 * Declares Retrofit endpoints for timeline feeds: one for the whole feed, and one each scoped by
 * user, friends, study goal, learning material, community or tag. Every method returns an
 * unexecuted Call of TimelineFeedsResponse, so the caller chooses to execute it synchronously or
 * enqueue it. All methods take until and since strings as bounds. Retrofit drops a query parameter
 * whose value is null, so passing null for either bound leaves it out of the request.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimelineFeedsService {
    @GET("timeline_feeds")
    Call<TimelineFeedsResponse> show(
            @Query("until") String until,
            @Query("since") String since
    );

    @GET("timeline_feeds/user/{username}")
    Call<TimelineFeedsResponse> user(
            @Path("username") String username,
            @Query("until") String until,
            @Query("since") String since
    );

    @GET("timeline_feeds/friends/{username}")
    Call<TimelineFeedsResponse> friends(
            @Path("username") String username,
            @Query("until") String until,
            @Query("since") String since
    );

    @GET("timeline_feeds/study_goal/{key}")
    Call<TimelineFeedsResponse> studyGoal(
            @Path("key") String key,
            @Query("until") String until,
            @Query("since") String since
    );

    @GET("timeline_feeds/learning_material/{material_code}")
    Call<TimelineFeedsResponse> learningMaterial(
            @Path("material_code") String material_code,
            @Query("until") String until,
            @Query("since") String since
    );

    @GET("timeline_feeds/community/{community_key_name}")
    Call<TimelineFeedsResponse> community(
            @Path("community_key_name") String community_key_name,
            @Query("until") String until,
            @Query("since") String since
    );

    /**
     * Unlike the other scoped feeds, the tag goes in the query string as tag_name rather than in
     * the path, so it is query-encoded.
     */
    @GET("timeline_feeds/tag")
    Call<TimelineFeedsResponse> tag(
            @Query("tag_name") String tag_name,
            @Query("until") String until,
            @Query("since") String since
    );
}

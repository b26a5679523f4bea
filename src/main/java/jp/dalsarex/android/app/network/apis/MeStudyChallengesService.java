/*
 * Retrofit endpoints under the me/ paths for study challenges and their rewards; each method
 * returns a Call that the caller must execute or enqueue before anything is sent.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MeStudyChallengesService {
    @POST("me/study_challenge_rewards")
    Call<MeStudyChallengeRewardsCreateResponse> rewardsCreate(@Body MeStudyChallengeRewardsCreateRequest params);

    @GET("me/study_challenges")
    Call<UserStudyChallengesIndexResponse> index();

    @POST("me/study_challenges")
    Call<MeStudyChallengesCreateResponse> create(@Body MeStudyChallengesCreateRequest params);

    @POST("me/study_challenges/share")
    Call<MeStudyChallengesShareResponse> share(@Body MeStudyChallengesShareRequest params);

    /**
     * cweek is a primitive int, so it is always sent, while a null perPage or page is dropped from
     * the query string by Retrofit.
     */
    @GET("me/study_challenges/friends")
    Call<MeStudyChallengesFriendsResponse> friends(@Query("per_page") Integer perPage, @Query("page") Integer page, @Query
            ("cweek") int cweek);

    /**
     * Pass null for perPage or page to leave that query parameter out.
     */
    @GET("me/study_challenges/histories")
    Call<MeStudyChallengesHistoriesResponse> histories(@Query("per_page") Integer perPage, @Query("page") Integer page);

    @GET("me/study_challenges/report")
    Call<MeStudyChallengesReportResponse> report();

    /**
     * The id is placed into the path, and the Void response means only the HTTP status is reported
     * back.
     */
    @PUT("me/study_challenge_rewards/{id}")
    Call<Void> rewardsUpdate(@Path("id") int id, @Body MeStudyChallengeRewardsUpdateRequest params);
}

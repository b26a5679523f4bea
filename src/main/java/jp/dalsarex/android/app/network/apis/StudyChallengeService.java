/*
 * Retrofit interface that reads a user's study challenges. It offers the index plus paged lists of
 * friends and histories, and every call takes the username in the path.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StudyChallengeService {

    @GET("users/{username}/study_challenges")
    Call<UserStudyChallengesIndexResponse> index(@Path("username") String username);

    /**
     * perPage and page are boxed Integers so either can be null. In that case Retrofit omits the
     * parameter from the query string.
     */
    @GET("users/{username}/study_challenges/friends")
    Call<MeStudyChallengesFriendsResponse> friends(@Path("username") String username,
                                                   @Query("per_page") Integer perPage,
                                                   @Query("page") Integer page);

    @GET("users/{username}/study_challenges/histories")
    Call<MeStudyChallengesHistoriesResponse> histories(@Path("username") String username,
                                                       @Query("per_page") Integer perPage,
                                                       @Query("page") Integer page);

}

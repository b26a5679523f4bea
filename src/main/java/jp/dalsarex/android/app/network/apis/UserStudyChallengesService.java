/*
 * Declares Retrofit calls for a user's study challenges: index returns the current and last week,
 * and show fetches one challenge by id.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.StudyChallenge;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UserStudyChallengesService {
    @GET("users/{username}/study_challenges/{id}")
    Call<StudyChallenge> show(
            @Path("username") String username,
            @Path("id") String id
    );

    @GET("users/{username}/study_challenges")
    Call<UserStudyChallengesIndexResponse> index(
            @Path("username") String username
    );
}

/*
 * Declares Retrofit calls for a user's examinations: index lists them, and show fetches one by id,
 * with both scoped by username in the path.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.UserExamination;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UserExaminationsService {
    @GET("users/{username}/examinations/{id}")
    Call<UserExamination> show(
            @Path("username") String username,
            @Path("id") String id
    );

    @GET("users/{username}/examinations")
    Call<UserExaminationsIndexResponse> index(
            @Path("username") String username
    );
}

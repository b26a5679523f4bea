/*
 * Declares Retrofit calls for the user's single destination record: index fetches it, create and
 * put send it as the body, and delete removes it.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.UserDestination;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserDestinationsService {
    @GET("user_destinations")
    Call<UserDestination> index();

    @POST("user_destinations")
    Call<Void> create(@Body UserDestination userDestination);

    @PUT("user_destinations")
    Call<Void> put(@Body UserDestination userDestination);

    @DELETE("user_destinations")
    Call<Void> delete();
}

/*
 * Declares the Retrofit call that posts a user event request body to user_events.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserEventsService {
    @POST("user_events")
    Call<Response<Void>> post(@Body UserEventsPostRequest request);
}

/*
 * Posts user feedback to the opinion endpoint; the Void body means only the HTTP status is
 * reported back.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OpinionService {
    @POST("opinion")
    Call<Void> create(@Body OpinionCreateRequest params);
}

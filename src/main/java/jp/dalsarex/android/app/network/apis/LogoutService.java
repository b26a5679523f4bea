/*
 * Sends a bodyless logout POST; the response body is discarded as Void.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.POST;

public interface LogoutService {
    @POST("logout")
    Call<Void> logout();
}

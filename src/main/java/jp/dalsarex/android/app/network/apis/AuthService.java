/*
 * Retrofit interface for authentication: client_auth returns the token response, while
 * register_auth_info returns no body.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthService {
  @POST("client_auth")
  Call<AuthClientAuthResponse> clientAuth(@Body AuthClientAuthRequest params);

  @POST("register_auth_info")
  Call<Void> registerAuthInfo(@Body AuthRegisterAuthInfoRequest params);
}

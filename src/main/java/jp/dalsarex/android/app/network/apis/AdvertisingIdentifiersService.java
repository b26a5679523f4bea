/*
 * Retrofit interface that stores the advertising identifier with PUT and removes it with DELETE;
 * neither call expects a response body.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;

public interface AdvertisingIdentifiersService {
  @PUT("me/advertising_identifiers")
  Call<Void> put(@Body AdvertisingIdentifiersRequest params);

  @DELETE("me/advertising_identifiers/android")
  Call<Void> delete();
}

/*
 * Retrofit interface that looks up an address, with the postal code inserted into the path.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AddressesService {
  @GET("addresses/find/{postalCode}")
  Call<AddressesPostalCodeResponse> postalCode(@Path("postalCode") String postalCode);
}

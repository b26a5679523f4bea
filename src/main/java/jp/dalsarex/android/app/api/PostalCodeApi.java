package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.response.AddressesPostalCodeResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit percent-encodes postalCode before putting it in the path.
 */
public interface PostalCodeApi {
    @GET("addresses/find/{postalCode}")
    Object findAddress(@Path("postalCode") String postalCode, Continuation<? super AddressesPostalCodeResponse> continuation);
}

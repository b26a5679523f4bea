/*
 * Looks up an address for a postal code, which Retrofit URL-encodes into the request path.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.AddressesPostalCodeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PostalCodeApi {
    @GET("addresses/find/{postalCode}")
    suspend fun findAddress(@Path("postalCode") postalCode: String?): AddressesPostalCodeResponse
}

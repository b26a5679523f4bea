/*
 * Retrofit interface that fetches address data for a postal code.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.AddressesPostalCodeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AddressesService {
    /**
     * The postal code is URL-encoded into the path.
     */
    @GET("addresses/find/{postalCode}")
    suspend fun postalCode(@Path("postalCode") postalCode: String): AddressesPostalCodeResponse
}

/*
 * Retrofit suspend calls that register or remove the current user's advertising identifiers.
 * Neither returns a body, so the caller sees only success or a thrown error.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.AdvertisingIdentifiersRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT

interface AdvertisingIdentifierApi {
    @DELETE("me/advertising_identifiers/android")
    suspend fun deleteAdvertisingIdentifiers()

    @PUT("me/advertising_identifiers")
    suspend fun updateAdvertisingIdentifiers(@Body request: AdvertisingIdentifiersRequest?)
}

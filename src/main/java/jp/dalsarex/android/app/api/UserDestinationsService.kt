/*
 * Reads, creates, replaces and deletes the one shipping address held at the user_destinations
 * resource.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.ShippingAddress
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserDestinationsService {

    /**
     * Returns a Response so callers check the status code instead of catching an HTTP exception on
     * a non-2xx reply.
     */
    @GET("user_destinations")
    suspend fun get(): Response<ShippingAddress>

    @POST("user_destinations")
    suspend fun create(@Body request: ShippingAddress)

    @PUT("user_destinations")
    suspend fun update(@Body request: ShippingAddress)

    @DELETE("user_destinations")
    suspend fun delete()

}

/*
 * Creates, reads, replaces and deletes a shipping address, all on the single user_destinations
 * path and told apart only by the HTTP verb.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.ShippingAddress
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ShippingAddressApi {
    @POST("user_destinations")
    suspend fun createShippingAddress(@Body shippingAddress: ShippingAddress?)

    /**
     * Delete sends neither an id nor a body; the path and verb alone name the target.
     */
    @DELETE("user_destinations")
    suspend fun deleteShippingAddress()

    /**
     * Only the read wraps its ShippingAddress in Response.
     */
    @GET("user_destinations")
    suspend fun getShippingAddress(): Response<ShippingAddress>

    @PUT("user_destinations")
    suspend fun updateShippingAddress(@Body shippingAddress: ShippingAddress?)
}

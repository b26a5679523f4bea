/*
 * Maps the countdown event endpoints to suspend Retrofit calls. create and update send the same
 * request body, create to the collection and update to one id.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.entity.network.request.CountdownEventsPostRequest
import jp.dalsarex.android.app.entity.network.response.CountdownEventsIndexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CountdownEventsService {
    /**
     * Wrapped in Response, so a non-2xx status does not throw. Callers check isSuccessful, and the
     * body may be null, for example on an empty 204 reply.
     */
    @GET("countdown_events/featured")
    suspend fun featured(@Query("in_reminding") inReminding: Boolean): Response<EventCountdown?>

    @GET("countdown_events")
    suspend fun index(): CountdownEventsIndexResponse

    @GET("countdown_events/{id}")
    suspend fun show(@Path("id") id: Long?): EventCountdown

    @POST("countdown_events")
    suspend fun create(@Body request: CountdownEventsPostRequest)

    @PUT("countdown_events/{id}")
    suspend fun update(@Path("id") id: Long?, @Body request: CountdownEventsPostRequest)

    @DELETE("countdown_events/{id}")
    suspend fun delete(@Path("id") id: Long?)
}

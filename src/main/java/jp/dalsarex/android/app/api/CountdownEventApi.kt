/*
 * Create, read, update and delete calls for countdown events, plus a lookup of featured events.
 * Writes and deletes return nothing and throw on failure.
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

interface CountdownEventApi {
    @DELETE("countdown_events/{id}")
    suspend fun deleteCountdownEvent(@Path("id") id: Long)

    @GET("countdown_events")
    suspend fun getCountdownEvents(): CountdownEventsIndexResponse

    @GET("countdown_events/{id}")
    suspend fun getCountdownEvent(@Path("id") id: Long): EventCountdown

    /**
     * Unlike the other calls, this one returns the raw Response, so a non-2xx reply does not
     * throw. Callers must check isSuccessful and handle a null body. inReminding is a non-null
     * Boolean, so it is always sent.
     */
    @GET("countdown_events/featured")
    suspend fun getFeaturedCountdownEvents(@Query("in_reminding") inReminding: Boolean): Response<EventCountdown>

    @POST("countdown_events")
    suspend fun postCountdownEvent(@Body request: CountdownEventsPostRequest?)

    @PUT("countdown_events/{id}")
    suspend fun updateCountdownEvent(@Path("id") id: Long, @Body request: CountdownEventsPostRequest?)
}

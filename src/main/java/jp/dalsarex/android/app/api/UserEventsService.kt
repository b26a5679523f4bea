/*
 * Sends a POST with no body to user_events and discards any reply body.
 */
package jp.dalsarex.android.app.api

import retrofit2.http.POST

interface UserEventsService {
    @POST("user_events")
    suspend fun post()
}

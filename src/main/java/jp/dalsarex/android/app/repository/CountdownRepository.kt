/*
 * Passes countdown event reads and writes straight to CountdownEventApi, one suspend call per
 * operation, with no caching or state of its own. The write methods return Unit and ignore
 * anything the service call returns.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.CountdownEventApi
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.entity.network.request.CountdownEventsPostRequest
import jp.dalsarex.android.app.entity.network.response.CountdownEventsIndexResponse
import retrofit2.Response

class CountdownRepository(private val service: CountdownEventApi) {
    suspend fun fetchEventIndex(): CountdownEventsIndexResponse = service.getCountdownEvents()

    /**
     * Unlike the other reads, this returns the raw Retrofit Response, so callers must check for
     * success and a possibly null body themselves.
     */
    suspend fun fetchEvents(isFeatured: Boolean): Response<EventCountdown> =
        service.getFeaturedCountdownEvents(isFeatured)

    suspend fun getEvent(countdownEventId: Long): EventCountdown =
        service.getCountdownEvent(countdownEventId)

    suspend fun createEvent(request: CountdownEventsPostRequest) {
        service.postCountdownEvent(request)
    }

    /**
     * Uses the same request type as createEvent, with countdownId choosing which event the request
     * applies to.
     */
    suspend fun updateEvent(countdownId: Long, request: CountdownEventsPostRequest) {
        service.updateCountdownEvent(countdownId, request)
    }

    suspend fun deleteEvent(countdownEventId: Long) {
        service.deleteCountdownEvent(countdownEventId)
    }
}

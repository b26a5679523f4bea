/*
 * Holds the countdown events and an optional featured event id, read from snake_case JSON keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.EventCountdown

/**
 * Missing keys fall back to an empty list and null.
 */
@JsonClass(generateAdapter = true)
data class CountdownEventsIndexResponse(

    @Json(name = "countdown_events")
    val countdownEvents: List<EventCountdown> = listOf(),

    @Json(name = "featured_countdown_event_id")
    val featuredCountdownEventId: Long? = null
)

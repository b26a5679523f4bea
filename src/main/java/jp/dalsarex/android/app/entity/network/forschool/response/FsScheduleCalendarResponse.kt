/*
 * Answer carrying one required calendar link, read from calendar_url as a string.
 */
package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleCalendarResponse(
    @Json(name = "calendar_url") val calendarUrl: String
)

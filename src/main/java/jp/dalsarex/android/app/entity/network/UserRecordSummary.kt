/*
 * Holds six record-duration totals (this week, last week, today, yesterday and two diff fields) as
 * mutable Ints that default to 0 when their snake_case JSON key is absent.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRecordSummary(
    @Json(name = "record_duration_this_week")
    var recordDurationThisWeek: Int = 0,
    @Json(name = "record_duration_last_week")
    var recordDurationLastWeek: Int = 0,
    @Json(name = "record_duration_week_diff")
    var recordDurationWeekDiff: Int = 0,
    @Json(name = "record_duration_today")
    var recordDurationToday: Int = 0,
    @Json(name = "record_duration_yesterday")
    var recordDurationYesterday: Int = 0,
    @Json(name = "record_duration_date_diff")
    var recordDurationDateDiff: Int = 0
)

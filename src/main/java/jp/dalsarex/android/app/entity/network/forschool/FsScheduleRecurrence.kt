/*
 * Describes how a schedule repeats; only frequency is required, the optional strings default to
 * null and interval defaults to 1.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleRecurrence(
    val frequency: String,
    @Json(name = "by_day") val byDay: String? = null,
    @Json(name = "by_month_day") val byMonthDay: String? = null,
    val interval: Int = 1,
    val until: String? = null
)

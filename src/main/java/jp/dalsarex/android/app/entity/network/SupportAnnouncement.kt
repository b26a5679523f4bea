package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A notice shown on the feedback screen between startDate and endDate (ISO dates, inclusive).
 */
@JsonClass(generateAdapter = true)
data class SupportAnnouncement(
    val message: String = "",
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String
)

/*
 * A start and end date pair, kept as the raw JSON strings, both required.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Period(
    @Json(name = "start_date") val startDate: String,
    @Json(name = "end_date") val endDate: String
)

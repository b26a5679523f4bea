/*
 * Holds the fields for updating a study record, with snake_case JSON keys; only recordDatetime is
 * required, and comment defaults to an empty string rather than null.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyRecordsUpdateRequest(
    @Json(name = "record_datetime") val recordDatetime: String,
    val duration: Int? = null,
    val amount: Int? = null,
    val comment: String = "",
    @Json(name = "start_position") val startPosition: Int? = null,
    @Json(name = "end_position") val endPosition: Int? = null
)

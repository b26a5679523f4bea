/*
 * Mirrors the create request body with one more required string, update_type; Moshi maps it
 * through the same key names, and recurrence and study_schedule may still be null.
 */
package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence

@JsonClass(generateAdapter = true)
data class FsScheduleUpdateRequest(
    val summary: String,
    @Json(name = "start_at") val startAt: String,
    @Json(name = "end_at") val endAt: String,
    val locale: String,
    val description: String,
    val allday: Boolean,
    val recurrence: FsScheduleRecurrence?,
    @Json(name = "study_schedule") val studySchedule: FsScheduleStudySchedule?,
    @Json(name = "update_type") val updateType: String
)

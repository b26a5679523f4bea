/*
 * Carries a schedule request body for Moshi with six required fields, while recurrence and
 * study_schedule may be null; start_at, end_at and study_schedule use snake_case JSON names.
 */
package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence

@JsonClass(generateAdapter = true)
data class FsScheduleCreateRequest(
    val summary: String,
    @Json(name = "start_at") val startAt: String,
    @Json(name = "end_at") val endAt: String,
    val locale: String,
    val description: String,
    val allday: Boolean,
    val recurrence: FsScheduleRecurrence?,
    @Json(name = "study_schedule") val studySchedule: FsScheduleStudySchedule?
)

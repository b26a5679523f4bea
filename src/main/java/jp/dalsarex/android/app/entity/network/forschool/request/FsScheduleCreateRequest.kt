package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence

/**
 * Field names are the JSON keys verbatim; only recurrence and study_schedule may be null or
 * absent.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleCreateRequest(
    val summary: String,
    val start_at: String,
    val end_at: String,
    val locale: String,
    val description: String,
    val allday: Boolean,
    val recurrence: FsScheduleRecurrence?,
    val study_schedule: FsScheduleStudySchedule?
)

package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence

/**
 * Same fields as the create request plus the non-null update_type.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleUpdateRequest(
    val summary: String,
    val start_at: String,
    val end_at: String,
    val locale: String,
    val description: String,
    val allday: Boolean,
    val recurrence: FsScheduleRecurrence?,
    val study_schedule: FsScheduleStudySchedule?,
    val update_type: String
)

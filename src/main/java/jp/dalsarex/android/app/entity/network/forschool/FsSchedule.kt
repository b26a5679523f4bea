package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * スケジュール情報
 * */
@JsonClass(generateAdapter = true)
data class FsSchedule(
    val id: String,
    @Json(name = "start_at") val startAt: String,
    @Json(name = "end_at") val endAt: String,
    val summary: String? = null,
    val locale: String? = null,
    val description: String? = null,
    val allday: Boolean = false,
    /**
     * スケジュールの形式のタイプ
     * */
    @Json(name = "schedule_type") val scheduleType: String,
    val recurrence: FsScheduleRecurrence? = null,
    @Json(name = "material_schedule") val materialSchedule: FsScheduleMaterialSchedule? = null
)

package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass

/**
 * スケジュール情報
 * */
@JsonClass(generateAdapter = true)
data class FsSchedule(
    val id: String,
    val start_at: String,
    val end_at: String,
    val summary: String? = null,
    val locale: String? = null,
    val description: String? = null,
    val allday: Boolean = false,
    /**
     * スケジュールの形式のタイプ
     * */
    val schedule_type: String,
    val recurrence: FsScheduleRecurrence? = null,
    val material_schedule: FsScheduleMaterialSchedule? = null
)

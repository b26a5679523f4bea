package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.JsonClass

/**
 * A missing number_of_seconds or amount in JSON falls back to 0.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleStudySchedule(
    val learning_material_code: String,
    val number_of_seconds: Int = 0,
    val amount: Int = 0
)

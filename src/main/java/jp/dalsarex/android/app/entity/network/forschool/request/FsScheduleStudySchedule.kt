/*
 * Holds the study part of a schedule payload; learning_material_code is required, while
 * number_of_seconds and amount default to 0 when omitted.
 */
package jp.dalsarex.android.app.entity.network.forschool.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleStudySchedule(
    @Json(name = "learning_material_code") val learningMaterialCode: String,
    @Json(name = "number_of_seconds") val numberOfSeconds: Int = 0,
    val amount: Int = 0
)

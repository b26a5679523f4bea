/*
 * Describes progress on one learning material, giving number_of_seconds and amount as
 * FsScheduleProgressRatio values; no property is nullable or has a default.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleProgress(
        @Json(name = "learning_material") val learningMaterial: FsScheduleLearningMaterial,
        @Json(name = "number_of_seconds") val numberOfSeconds: FsScheduleProgressRatio,
        val amount: FsScheduleProgressRatio
)

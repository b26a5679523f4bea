package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass

/**
 * There are no defaults, so all three keys must appear with non-null values.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleProgress(
        val learning_material: FsScheduleLearningMaterial,
        val number_of_seconds: FsScheduleProgressRatio,
        val amount: FsScheduleProgressRatio
)

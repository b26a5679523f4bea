package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass

/**
 * Only learning_material is required; absent counts become null.
 */
@JsonClass(generateAdapter = true)
data class FsScheduleMaterialSchedule(
        val learning_material: FsScheduleLearningMaterial,
        val number_of_seconds: Int? = null,
        val amount: Int? = null
)

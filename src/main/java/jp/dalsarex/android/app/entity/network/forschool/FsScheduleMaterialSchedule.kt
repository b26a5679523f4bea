/*
 * Pairs a learning material with optional number_of_seconds and amount integers, both null when
 * absent.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleMaterialSchedule(
        @Json(name = "learning_material") val learningMaterial: FsScheduleLearningMaterial,
        @Json(name = "number_of_seconds") val numberOfSeconds: Int? = null,
        val amount: Int? = null
)

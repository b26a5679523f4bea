/*
 * Models a study plan from the network with from and to values, a comment, optional learning
 * material and an optional result; isValid checks the result's ratios against the planned targets.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsStudyPlan(
    val id: String,
    val from: String,
    val to: String,
    val comment: String,
    @Json(name = "learning_material")
    val learningMaterial: FSStudyPlanLearningMaterial? = null,
    @Json(name = "material_stored")
    val materialStored: Boolean,
    val seconds: Long = 0,
    val amount: Long = 0,
    val unit: String? = null,
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class FSStudyPlanLearningMaterial(
        @Json(name = "material_code")
        val materialCode: String,
        @Json(name = "material_title")
        val materialTitle: String?,
        @Json(name = "material_image_url")
        val materialImageUrl: String?,
        @Json(name = "material_image_preset_name")
        val materialImagePresetName: String?
    )

    @JsonClass(generateAdapter = true)
    data class Result(
        val seconds: Long? = null,
        val amount: Long? = null,
        @Json(name = "seconds_ratio")
        val secondsRatio: Double? = null,
        @Json(name = "amount_ratio")
        val amountRatio: Double? = null
    )

    /**
     * A nonzero target fails when its ratio is present and below 1, while a zero target, null
     * result or null ratio passes; seconds 600 with secondsRatio 0.5 is invalid.
     */
    val isValid: Boolean
        get() {
            if (seconds != 0L && result?.secondsRatio != null && result.secondsRatio < 1) return false
            // Unlike the seconds check, this negated form also fails a NaN ratio.
            if (amount != 0L && result?.amountRatio != null && !(result.amountRatio >= 1)) return false
            return true
        }
}

/*
 * Describes a learning material in its JSON shape: only material_code is required, and every other
 * field falls back to null, false, zero or an empty list when absent. It implements Serializable,
 * so the review list it holds is serialized along with it.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import jp.dalsarex.android.app.entity.DistributionChannel

@JsonClass(generateAdapter = true)
data class LearningMaterial(
    @Json(name = "material_code") val materialCode: String,
    @Json(name = "material_image_url") val materialImageUrl: String? = null,
    @Json(name = "material_image_preset_name") val materialImagePresetName: String? = null,
    @Json(name = "material_title") val materialTitle: String? = null,
    @Json(name = "material_type") val materialType: String? = null,
    val studying: Boolean = false,
    @Json(name = "shelved_user_count") val shelvedUserCount: Int = 0,
    val author: String? = null,
    @Json(name = "store_url") val storeUrl: String? = null,
    val authors: List<String> = emptyList(),
    val publisher: String? = null,
    @Json(name = "learning_material_reviews")
    val learningMaterialReviews: List<LearningMaterialReview> = emptyList(),
    @Json(name = "learning_material_review_count") val learningMaterialReviewCount: Int = 0,
    @Json(name = "learning_material_review_total_like_count")
    val learningMaterialReviewTotalLikeCount: Int = 0
) : Serializable {

    /**
     * Has no backing field, so it is recomputed from materialType on each read and is not one of
     * the constructor's JSON fields.
     */
    val materialTypeEnum: DistributionChannel?
        get() = DistributionChannel.fromValue(materialType)
}

/*
 * Records one viewed learning material by code, image URL and title, each optional and mapped to
 * snake_case JSON keys. The secondary constructor copies those three fields from a
 * LearningMaterial.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LearningMaterialViewHistory(
        @Json(name = "material_code") val materialCode: String? = null,
        @Json(name = "material_image_url") val materialImageUrl: String? = null,
        @Json(name = "material_title") val materialTitle: String? = null
) : Serializable {
    constructor(
        learningMaterial: LearningMaterial
    ) : this(
            materialCode = learningMaterial.materialCode,
            materialImageUrl = learningMaterial.materialImageUrl,
            materialTitle = learningMaterial.materialTitle
    )
}

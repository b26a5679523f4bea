/*
 * Request body for creating a learning material. without_shelving defaults to false when it is
 * absent from the JSON.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningMaterialsCreateRequest(
    @Json(name = "material_title") val materialTitle: String,
    @Json(name = "without_shelving") val withoutShelving: Boolean = false
)

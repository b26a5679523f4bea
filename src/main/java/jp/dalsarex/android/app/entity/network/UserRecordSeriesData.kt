/*
 * Holds one labelled series of integer values with its colour, material details and unit; every
 * field has a default, so an empty JSON object yields all-null strings and an empty list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRecordSeriesData(
    val label: String? = null,
    val color: String? = null,
    @Json(name = "material_code")
    val materialCode: String? = null,
    @Json(name = "material_title")
    val materialTitle: String? = null,
    @Json(name = "material_image_url")
    val materialImageUrl: String? = null,
    @Json(name = "cover_image_url")
    val coverImageUrl: String? = null,
    @Json(name = "material_image_preset_name")
    val materialImagePresetName: String? = null,
    @Json(name = "material_type")
    val materialType: String? = null,
    val unit: String? = null,
    val values: List<Int> = emptyList()
)

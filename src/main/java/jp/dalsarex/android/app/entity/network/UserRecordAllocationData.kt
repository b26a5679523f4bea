/*
 * Holds one allocation entry: a required label and integer value, plus color, material, cover
 * image and category details that all default to null. Each @Json annotation maps a snake_case
 * JSON key onto the property under it when Moshi reads or writes the class.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRecordAllocationData(
        val label: String,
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
        @Json(name = "category_id")
        val categoryId: Int? = null,
        val value: Int
)

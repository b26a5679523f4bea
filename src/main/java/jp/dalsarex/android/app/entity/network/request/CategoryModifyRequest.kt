/*
 * Request body with a category's required name and color, under category_name and category_color.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryModifyRequest(
    @Json(name = "category_name") val categoryName: String,
    @Json(name = "category_color") val categoryColor: String
)

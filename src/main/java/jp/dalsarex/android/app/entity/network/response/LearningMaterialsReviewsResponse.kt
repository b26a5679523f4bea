/*
 * Carries item and page totals, the current page, and LearningMaterial entries from
 * learning_materials, which default to an empty list when absent; totalPage and page override
 * Pagination.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterial

@JsonClass(generateAdapter = true)
data class LearningMaterialsReviewsResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    @Json(name = "learning_materials")
    val learningMaterials: List<LearningMaterial> = listOf()
) : Pagination()

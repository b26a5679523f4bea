/*
 * Holds one page of LearningMaterialReview items with total_item, total_page and page counts, and
 * reviews defaults to an empty list when omitted.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterialReview

@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsIndexResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val reviews: List<LearningMaterialReview> = emptyList()
) : Pagination()

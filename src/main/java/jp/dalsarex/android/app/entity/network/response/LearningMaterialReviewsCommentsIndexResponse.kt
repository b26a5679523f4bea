/*
 * Carries one page of review comments with its item and page counts; only comments has a default,
 * so the other three values must come from the JSON.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment

@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsCommentsIndexResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val comments: List<LearningMaterialReviewComment> = emptyList()
) : Pagination()

package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment

/**
 * Only comments has a default. The three paging counts must be present.
 */
@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsCommentsIndexResponse(
    override val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val comments: List<LearningMaterialReviewComment> = emptyList()
) : Pagination()

package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterialReview

/**
 * Only reviews may be absent from the JSON, which gives an empty list; the three counts are
 * required.
 */
@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsIndexResponse(
    val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val reviews: List<LearningMaterialReview> = emptyList()
) : Pagination()

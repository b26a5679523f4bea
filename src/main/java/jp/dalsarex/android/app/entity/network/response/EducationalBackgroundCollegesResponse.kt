package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege

/**
 * The three paging counts have no default and must appear; colleges defaults to empty.
 */
@JsonClass(generateAdapter = true)
data class EducationalBackgroundCollegesResponse(
    override val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val colleges: List<EducationalBackgroundCollege> = listOf()
) : Pagination()

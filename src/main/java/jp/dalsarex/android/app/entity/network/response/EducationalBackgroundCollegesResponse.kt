/*
 * Holds one page of colleges together with item and page totals, supplying Pagination's totalPage
 * and page; colleges defaults to an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege

@JsonClass(generateAdapter = true)
data class EducationalBackgroundCollegesResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val colleges: List<EducationalBackgroundCollege> = listOf()
) : Pagination()

/*
 * Holds a page of words with item and page totals; missing words default to empty, and totalPage
 * and page override Pagination.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningMaterialsTrendsResponse(
  @Json(name = "total_item") val totalItem: Int,
  @Json(name = "total_page") override val totalPage: Int,
  override val page: Int,
  val words: List<String> = emptyList()
) : Pagination()

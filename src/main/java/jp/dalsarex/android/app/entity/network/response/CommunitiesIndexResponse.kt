/*
 * Holds one page of communities with item and page totals, and communities defaults to an empty
 * list when it is not given.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Community

@JsonClass(generateAdapter = true)
data class CommunitiesIndexResponse(
	@Json(name = "total_item") val totalItem: Int,
	@Json(name = "total_page") override val totalPage: Int,
	override val page: Int,
	val communities: List<Community> = emptyList()
) : PagedResponse()

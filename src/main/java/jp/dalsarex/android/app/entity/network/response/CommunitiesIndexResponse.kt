package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Community

/**
 * An absent communities key yields an empty list; the page counts are required.
 */
@JsonClass(generateAdapter = true)
data class CommunitiesIndexResponse(
	override val total_item: Int,
	override val total_page: Int,
	override val page: Int,
	val communities: List<Community> = emptyList()
) : PagedResponse()

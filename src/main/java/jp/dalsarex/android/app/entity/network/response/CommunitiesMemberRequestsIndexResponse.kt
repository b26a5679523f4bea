/*
 * Holds one page of users from member_requests with item and page totals, and member_requests
 * defaults to an empty list when it is not given.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.User

@JsonClass(generateAdapter = true)
data class CommunitiesMemberRequestsIndexResponse(
	@Json(name = "total_item") val totalItem: Int,
	@Json(name = "total_page") override val totalPage: Int,
	override val page: Int,
	@Json(name = "member_requests") val memberRequests: List<User> = emptyList(),
) : PagedResponse()

/*
 * Holds one page of users. Only the camel-case page count is overridden, so Pagination's
 * total_page reads totalPage.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.User

@JsonClass(generateAdapter = true)
data class UsersIndexResponse(
  @Json(name = "total_item") val totalItem: Int,
  @Json(name = "total_page") override val totalPage: Int,
  override val page: Int,
  val users: List<User> = emptyList()
) : Pagination()

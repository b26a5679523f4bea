package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.User

/**
 * A missing "users" key yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class UsersIndexResponse(
  val total_item: Int,
  override val total_page: Int,
  override val page: Int,
  val users: List<User> = emptyList()
) : Pagination()

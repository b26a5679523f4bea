/*
 * Moshi model of a paged message list; page and totalPage override Pagination members, and
 * messages defaults to empty when absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Message

@JsonClass(generateAdapter = true)
data class MessagesIndexResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val messages: List<Message> = emptyList()
) : Pagination()

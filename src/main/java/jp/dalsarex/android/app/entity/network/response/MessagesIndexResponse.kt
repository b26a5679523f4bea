package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Message

/**
 * Only messages has a default; the three counts must be present.
 */
@JsonClass(generateAdapter = true)
data class MessagesIndexResponse(
    val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val messages: List<Message> = emptyList()
) : Pagination()

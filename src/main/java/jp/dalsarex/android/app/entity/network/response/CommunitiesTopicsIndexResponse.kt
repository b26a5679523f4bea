/*
 * Paged list of community topics: a total item count, totalPage and page overriding PagedResponse,
 * and topics, which defaults to an empty list when the constructor gets none. Equality and hashing
 * cover all four values.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CommunityTopic

@JsonClass(generateAdapter = true)
class CommunitiesTopicsIndexResponse(
    val totalItem: Int,
    override val totalPage: Int,
    override val page: Int,
    val topics: List<CommunityTopic> = emptyList()
) : PagedResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CommunitiesTopicsIndexResponse &&
                totalItem == other.totalItem &&
                totalPage == other.totalPage &&
                page == other.page &&
                topics == other.topics
    }

    /**
     * Folds with multiplier 31; for example 1, 2, 1 and no topics (empty list hash 1) gives 33,
     * then 1024, then 31745.
     */
    override fun hashCode(): Int {
        var result = totalItem
        result = 31 * result + totalPage
        result = 31 * result + page
        result = 31 * result + topics.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommunitiesTopicsIndexResponse(total_item=$totalItem, total_page=$totalPage, page=$page, topics=$topics)"
    }
}

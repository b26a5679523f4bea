/*
 * Paged list of topic responses: a total item count, totalPage and page overriding PagedResponse,
 * and responses, which defaults to an empty list. equals, hashCode and toString all use the four
 * values.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CommunityTopicResponse

@JsonClass(generateAdapter = true)
class CommunitiesTopicsResponsesIndexResponse(
    val totalItem: Int,
    override val totalPage: Int,
    override val page: Int,
    val responses: List<CommunityTopicResponse> = emptyList()
) : PagedResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CommunitiesTopicsResponsesIndexResponse &&
                totalItem == other.totalItem &&
                totalPage == other.totalPage &&
                page == other.page &&
                responses == other.responses
    }

    /**
     * Each step multiplies by 31 and adds the next value; for example 0, 1, 1 and an empty list
     * give 1, then 32, then 993.
     */
    override fun hashCode(): Int {
        var result = totalItem
        result = 31 * result + totalPage
        result = 31 * result + page
        result = 31 * result + responses.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommunitiesTopicsResponsesIndexResponse(total_item=$totalItem, total_page=$totalPage, " +
                "page=$page, responses=$responses)"
    }
}

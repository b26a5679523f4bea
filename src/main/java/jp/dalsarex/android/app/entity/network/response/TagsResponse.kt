/*
 * Carries one page of user tags along with item and page totals, supplying Pagination's page and
 * totalPage from the page and total_page keys. Equality, hashing and the text form are written by
 * hand over all four properties.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.UserTag

@JsonClass(generateAdapter = true)
class TagsResponse(
    @Json(name = "total_item")
    val totalItem: Int,
    @Json(name = "total_page")
    override val totalPage: Int,
    override val page: Int,
    val tags: List<UserTag> = emptyList()
) : Pagination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagsResponse) return false

        if (totalItem != other.totalItem) return false
        if (totalPage != other.totalPage) return false
        if (page != other.page) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Combines the same four values that equals compares, using the 31-multiplier pattern, so
     * equal responses hash alike.
     */
    override fun hashCode(): Int {
        var result = totalItem.hashCode()
        result = 31 * result + totalPage.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    /**
     * Labels use the JSON key names rather than the property names.
     */
    override fun toString(): String {
        return "TagsResponse(" +
                "total_item=$totalItem, " +
                "total_page=$totalPage, " +
                "page=$page, " +
                "tags=$tags)"
    }
}

/*
 * Holds one page of college details along with the total item count and the paging numbers it
 * overrides from Pagination. Equality is written by hand over all four fields.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeDetail

/**
 * 大学情報一覧(ページネイション)
 * @param colleges 大学詳細情報一覧
 */
@JsonClass(generateAdapter = true)
class CollegeDetailsPagingResponse(
        val totalItem: Int,
        override val totalPage: Int,
        override val page: Int,
        val colleges: List<CollegeDetail> = emptyList()
) : Pagination() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // A value of another type returns false. After this line, other is smart-cast, so its
        // fields can be compared.
        other as? CollegeDetailsPagingResponse ?: return false
        if (totalItem != other.totalItem) return false
        if (totalPage != other.totalPage) return false
        if (page != other.page) return false
        if (colleges != other.colleges) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields as equals with the usual multiply-by-31 step, so equal
        // objects share a hash.
        var result = totalItem
        result = 31 * result + totalPage
        result = 31 * result + page
        result = 31 * result + colleges.hashCode()
        return result
    }

    override fun toString(): String {
        return "CollegeDetailsPagingResponse(total_item=$totalItem, total_page=$totalPage, page=$page, colleges=$colleges)"
    }

}

package jp.dalsarex.android.app.entity.network.response

/**
 * Paging fields of the index responses. A response names the page count either in JSON form
 * (total_page) or in camel case (totalPage) and overrides one of the two; the other reads the same
 * value.
 */
sealed class Pagination {
  open val total_page: Int get() = totalPage
  open val totalPage: Int get() = total_page
  abstract val page: Int

  /**
   * With page 2 of 3 this is true and nextPage is 3.
   */
  val hasNextPage: Boolean get() = total_page > page
  val nextPage: Int get() = page + 1

  fun hasNextPage(): Boolean = hasNextPage
}

/**
 * The base of the community index responses; the same paging fields as Pagination.
 */
abstract class PagedResponse : Pagination()

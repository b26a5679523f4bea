package jp.dalsarex.android.app.entity.network.response

sealed class Pagination {
  abstract val total_page: Int
  abstract val page: Int

  /**
   * With page 2 of 3 this is true and nextPage is 3.
   */
  val hasNextPage: Boolean get() = total_page > page
  val nextPage: Int get() = page + 1
}

/*
 * Pages college search results for one fixed SearchParameter. For each request, loadPage chooses
 * between a keyword search and a condition search. A refresh asks for page 1 through loadPage's
 * default, and each append passes the previous page's nextPage. hasNextPage decides whether
 * another key is given, and errors are returned as LoadResult.Error.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import jp.dalsarex.android.app.api.CollegeDetailApi
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.response.CollegeDetailsPagingResponse
import jp.dalsarex.android.app.college.search.SchoolType
import jp.dalsarex.android.app.college.search.SearchParameter

class PageKeyedCollegeDetailDataSource(
    private val service: CollegeDetailApi,
    private val searchCondition: SearchParameter
) : PagingSource<Int, CollegeDetail>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollegeDetail> {
        return try {
            val response = when (params) {
                is LoadParams.Refresh -> {
                    loadPage(searchCondition)
                }
                is LoadParams.Append -> {
                    loadPage(searchCondition, params.key)
                }
                is LoadParams.Prepend -> {
                    // not enabled
                    throw UnsupportedOperationException()
                }
            }

            // With a null prevKey, Prepend is disabled. The last page ends pagination.
            LoadResult.Page(
                data = response.colleges,
                prevKey = null,
                nextKey = response.nextPage.takeIf { response.hasNextPage }
            )
        } catch (t: Throwable) {
            LoadResult.Error(t)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CollegeDetail>): Int? {
        // With no refresh key, a refresh restarts from page 1.
        return null
    }

    /**
     * page defaults to 1, which the Refresh branch relies on because it passes no page.
     */
    private suspend fun loadPage(condition: SearchParameter, page: Int = 1): CollegeDetailsPagingResponse {
        return when (condition) {
            is SearchParameter.Keyword -> {
                service.searchByKeyword(condition.keyword, page = page)
            }
            is SearchParameter.Conditions -> {
                // A division equal to SchoolType.UNKNOWN's code sends null instead of a one-item
                // list, so no division value reaches the API.
                val divisions = if (condition.division != SchoolType.UNKNOWN.code) {
                    listOf(condition.division)
                } else {
                    null
                }
                // Empty category and prefecture lists become null in the same way, but genres are
                // passed unchanged even when they are empty.
                val categories = condition.categories.ifEmpty { null }
                val prefectures = condition.prefectures.ifEmpty { null }
                service.searchByCondition(divisions, categories, prefectures, condition.genres, page = page)
            }
        }
    }
}

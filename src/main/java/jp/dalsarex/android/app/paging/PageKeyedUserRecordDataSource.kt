/*
 * Lists a user's records page by page for androidx Paging, passing the same constructor-held
 * filter values on every request. The first load relies on the API's default page, and later loads
 * use the nextPage that the previous response returned. The key chain therefore starts from the
 * server's answer rather than from a local number. As in the other sources, prepend is refused and
 * failures become error results.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import jp.dalsarex.android.app.api.UserRecordsApi
import jp.dalsarex.android.app.entity.network.UserRecord

/**
 * The nullable filters are forwarded as given on both refresh and append, so a null reaches
 * getRecordList unchanged each time.
 */
class PageKeyedUserRecordDataSource(
    private val service: UserRecordsApi,
    private val username: String,
    private val category: String?,
    private val limit: Int?,
    private val sort: String?
) : PagingSource<Int, UserRecord>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserRecord> {
        return try {
            // Unlike the other sources, Refresh sends no page, so the first request uses
            // getRecordList's default; Append passes the key from the previous response.
            val response = when (params) {
                is LoadParams.Refresh -> service.getRecordList(
                    username = username,
                    material = category,
                    category = limit,
                    categoryName = sort
                )
                is LoadParams.Append -> service.getRecordList(
                    username = username,
                    material = category,
                    category = limit,
                    categoryName = sort,
                    page = params.key
                )
                is LoadParams.Prepend ->
                    return LoadResult.Error(UnsupportedOperationException())
            }

            // With hasNextPage true and nextPage 2, the next append sends page 2; with hasNextPage
            // false, nextKey is null and loading stops.
            LoadResult.Page(
                data = response.records,
                prevKey = null,
                nextKey = response.nextPage.takeIf { response.hasNextPage }
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh never reads a key, so returning null keeps each refresh at the API's default first
     * page.
     */
    override fun getRefreshKey(state: PagingState<Int, UserRecord>): Int? = null
}

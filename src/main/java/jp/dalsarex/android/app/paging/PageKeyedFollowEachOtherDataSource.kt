/*
 * Fetches one user's follow-each-other list a page at a time for androidx Paging. Refresh asks the
 * API for page 1, and each append asks for the key that the previous page returned. Paging only
 * moves forward: prevKey is always null, prepend returns an error, and any exception from the call
 * becomes LoadResult.Error.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import jp.dalsarex.android.app.api.UsersApi
import jp.dalsarex.android.app.entity.network.User

class PageKeyedFollowEachOtherDataSource(
    private val service: UsersApi,
    private val username: String
) : PagingSource<Int, User>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, User> {
        return try {
            val response = when (params) {
                is LoadParams.Refresh -> service.followEachOther(username, 1)
                is LoadParams.Append -> service.followEachOther(username, params.key)
                is LoadParams.Prepend ->
                    return LoadResult.Error(UnsupportedOperationException())
            }
            // If hasNextPage is true and nextPage is 3, the next append requests page 3; a null
            // nextKey ends the list.
            LoadResult.Page(
                data = response.users,
                prevKey = null,
                nextKey = if (response.hasNextPage) response.nextPage else null
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * Because load ignores the key on Refresh, every refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, User>): Int? = null
}

/*
 * Pages one user's message conversation from the message API for Paging. A refresh fetches the
 * first page without a key, and each append passes the key returned by the previous page. Any
 * thrown error becomes a LoadResult.Error, so the pager can show it or retry.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import jp.dalsarex.android.app.api.MessageApi
import jp.dalsarex.android.app.entity.network.Message

class MessageConversationDataSource(
    private val api: MessageApi,
    private val username: String
) : PagingSource<Int, Message>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {
        return try {
            val response = when (params) {
                is LoadParams.Refresh -> {
                    api.conversation(username)
                }
                is LoadParams.Append -> {
                    // params.key is the nextPage value that the previous Page result handed back
                    // as its nextKey.
                    api.conversation(username, params.key)
                }
                is LoadParams.Prepend -> {
                    // not enabled
                    throw UnsupportedOperationException()
                }
            }

            // prevKey stays null, so Prepend is never requested. The last page gives no next key, which ends appending.
            LoadResult.Page(
                data = response.messages,
                prevKey = null,
                nextKey = if (response.hasNextPage) response.nextPage else null
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        // With no refresh key, an invalidation reloads from the unkeyed first request.
        return null
    }
}

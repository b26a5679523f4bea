/*
 * Fetches the message list from the API and stores it in Room through the DAO, for a pager that
 * reads ListMessage rows back from the database. Each row records the page it came from and its
 * position in that page. An append reads the page number off the last loaded row to request the
 * next page. A refresh writes through updateMessages, and an append writes through insertMessages.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult

import jp.dalsarex.android.app.api.MessageApi
import jp.dalsarex.android.app.database.dao.MessageDao
import jp.dalsarex.android.app.entity.room.ListMessage

@OptIn(ExperimentalPagingApi::class)
class MessageListRemoteMediator(
    private val api: MessageApi,
    private val dao: MessageDao
) : RemoteMediator<Int, ListMessage>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ListMessage>
    ): MediatorResult {
        // Not support
        if (loadType == LoadType.PREPEND) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        return try {
            val response = when (loadType) {
                LoadType.REFRESH -> {
                    api.index()
                }
                LoadType.APPEND -> {
                    // Requests the page after the one stored on the last row of the last non-empty
                    // loaded page. With nothing loaded yet (the refreshed rows are not read back
                    // yet), nothing is fetched, so page 1 is not stored twice.
                    val page = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.page
                        ?: return MediatorResult.Success(endOfPaginationReached = false)
                    api.index(page + 1)
                }
                LoadType.PREPEND -> {
                    throw UnsupportedOperationException()
                }
            }

            // Example: a response for page 3 with two messages yields the rows (page 3, index 0)
            // and (page 3, index 1), which keeps the order within a page.
            response.messages.mapIndexed { index, message ->
                ListMessage(
                    page = response.page,
                    indexInPage = index,
                    message = message
                )
            }.also {
                when (loadType) {
                    LoadType.REFRESH -> dao.updateMessages(it)
                    LoadType.APPEND -> dao.insertMessages(it)
                    LoadType.PREPEND -> throw UnsupportedOperationException()
                }
            }.let {
                // An empty page marks the end of pagination, while a non-empty page lets the pager
                // ask for more.
                MediatorResult.Success(endOfPaginationReached = it.isEmpty())
            }
        } catch (e: Throwable) {
            // Errors from the API call or the DAO write are returned rather than thrown, so the
            // pager reports them as a failed load.
            MediatorResult.Error(e)
        }
    }
}

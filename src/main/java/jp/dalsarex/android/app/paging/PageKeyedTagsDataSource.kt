/*
 * Pages through the tag list for androidx Paging with no filter. Refresh loads page 1, and each
 * append loads the page number that the previous response reported. Only forward paging is
 * supported, and exceptions are turned into LoadResult.Error.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import jp.dalsarex.android.app.api.TagsApi
import jp.dalsarex.android.app.entity.network.UserTag

class PageKeyedTagsDataSource(
    private val service: TagsApi
) : PagingSource<Int, UserTag>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserTag> {
        return try {
            val response = when (params) {
                is LoadParams.Refresh -> service.listTags(1)
                is LoadParams.Append -> service.listTags(params.key)
                is LoadParams.Prepend ->
                    return LoadResult.Error(UnsupportedOperationException())
            }
            // For example, a response with hasNextPage false yields a null nextKey, and appends
            // end after this page.
            LoadResult.Page(
                data = response.tags,
                prevKey = null,
                nextKey = response.nextPage.takeIf { response.hasNextPage }
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null here, together with the fixed page 1 in load, means every refresh reloads from the
     * start.
     */
    override fun getRefreshKey(state: PagingState<Int, UserTag>): Int? = null
}

/*
 * Pages articles for an optional search query from the articles API. A refresh loads without a
 * page key, and each append passes the nextPage value from the previous response. Failures are
 * wrapped in LoadResult.Error instead of escaping into the pager.
 */
package jp.dalsarex.android.app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import jp.dalsarex.android.app.api.ArticlesApi
import jp.dalsarex.android.app.entity.network.Article

class PageKeyedArticleDataSource(
    private val service: ArticlesApi,
    private val query: String?
) : PagingSource<Int, Article>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
        return try {
            val response = when (params) {
                is LoadParams.Refresh -> {
                    // query may be null and is passed to the API unchanged in both branches.
                    service.listArticles(query)
                }
                is LoadParams.Append -> {
                    // The next key here is taken from nextPage alone, with no hasNextPage flag.
                    // Only the article list being empty decides the end.
                    service.listArticles(query, params.key)
                }
                is LoadParams.Prepend -> {
                    // not enabled
                    throw UnsupportedOperationException()
                }
            }

            // With a null prevKey, Prepend never happens. An empty page stops appending.
            LoadResult.Page(
                data = response.articles,
                prevKey = null,
                nextKey = response.nextPage.takeIf { response.articles.isNotEmpty() }
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
        // Returning null makes every refresh restart from the unkeyed first request.
        return null
    }
}

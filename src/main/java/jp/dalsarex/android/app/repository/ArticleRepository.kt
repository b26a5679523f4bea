/*
 * Gives callers two views of a tag's articles: a one-off suspend request, and a Paging 3 stream
 * whose pages PageKeyedArticleDataSource loads using the shared PagingConfigProvider settings.
 */
package jp.dalsarex.android.app.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import jp.dalsarex.android.app.api.ArticlesApi
import jp.dalsarex.android.app.entity.network.Article
import jp.dalsarex.android.app.entity.network.response.ArticlesResponse
import jp.dalsarex.android.app.paging.PageKeyedArticleDataSource
import jp.dalsarex.android.app.paging.PagingConfigProvider
import kotlinx.coroutines.flow.Flow

class ArticleRepository(
    private val service: ArticlesApi
) {
    suspend fun fetchArticles(articleTag: String): ArticlesResponse {
        // Passes the fixed values 1 and 1 as the trailing arguments, whatever the tag.
        return service.listArticles(articleTag, 1, 1)
    }

    fun pagedArticles(articleTag: String? = null): Flow<PagingData<Article>> {
        return Pager(
            config = PagingConfigProvider.config,
            pagingSourceFactory = { PageKeyedArticleDataSource(service, articleTag) }
        ).flow
    }
}

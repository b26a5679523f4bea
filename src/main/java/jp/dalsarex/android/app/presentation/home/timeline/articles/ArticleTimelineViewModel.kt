/*
 * Exposes the repository's paged article stream to the fragment as LiveData.
 */
package jp.dalsarex.android.app.presentation.home.timeline.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import jp.dalsarex.android.app.entity.network.Article
import jp.dalsarex.android.app.repository.ArticleRepository

class ArticleTimelineViewModel(
    repository: ArticleRepository
) : ViewModel() {

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a recreated view observes them without
     * paging again.
     */
    val pagingData: LiveData<PagingData<Article>> =
        repository.pagedArticles()
            .cachedIn(viewModelScope)
            .asLiveData()
}

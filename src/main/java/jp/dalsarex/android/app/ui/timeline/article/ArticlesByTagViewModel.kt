/*
 * Holds one tag's paged article stream and its total article count. The tag is passed in through
 * the assisted Factory and the repository is injected. Fetching the count in init starts as soon
 * as the view model is created.
 */
package jp.dalsarex.android.app.ui.timeline.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.network.Article
import jp.dalsarex.android.app.repository.ArticleRepository
import kotlinx.coroutines.launch

class ArticlesByTagViewModel @AssistedInject constructor(
    @Assisted val tag: String,
    private val repository: ArticleRepository
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so an activity recreated after a
     * configuration change observes the same data without reloading.
     */
    val articles: LiveData<PagingData<Article>> =
        repository.pagedArticles(tag)
            .cachedIn(viewModelScope)
            .asLiveData()

    /**
     * Stays at 0 until the fetch succeeds. A failed fetch is swallowed by runCatching and leaves
     * the value at 0.
     */
    val count = MutableLiveData(0)

    init {
        viewModelScope.launch {
            runCatching {
                repository.fetchArticles(tag)
            }.onSuccess {
                count.value = it.totalItem
            }
        }
    }

    @AssistedFactory
    interface Factory {

        fun create(tag: String): ArticlesByTagViewModel
    }
}

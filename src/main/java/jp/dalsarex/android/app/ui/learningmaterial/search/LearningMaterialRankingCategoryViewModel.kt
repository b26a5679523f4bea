/*
 * Loads ranking genres once, when the view model is created, and flattens them into category
 * headings, each followed by its genres, for genreItems. loadState tracks the request and feeds
 * isLoading. A failure sets loadState from the throwable and emits a one-shot errorEvent.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.SuperGenre
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.GenresRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

internal class LearningMaterialRankingCategoryViewModel(
    private val repository: GenresRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    private val loadState = MutableLiveData<NetworkState>()
    val isLoading: LiveData<Boolean> = loadState.map { it == NetworkState.LOADING }

    val errorEvent = MutableLiveData<Event<FailureStatus>?>()

    /**
     * スーパージャンルの見出しと、その配下のジャンルを連結したリスト。
     */
    val genreItems = MutableLiveData<List<SearchItem>>()

    init {
        viewModelScope.launch {
            runCatching {
                loadState.postValue(NetworkState.LOADING)

                repository.getGenres()
            }.onSuccess { genresResponse ->
                genreItems.postValue(mapGenres(genresResponse.superGenres))

                loadState.postValue(NetworkState.SUCCESS)
            }.onFailure { throwable ->
                loadState.postValue(NetworkState.errorFrom(throwable))
                // This is set with value rather than postValue, so observers may receive the event
                // before the posted error state arrives.
                errorEvent.value = Event(FailureStatus(throwable))
            }
        }
    }

    private fun mapGenres(superGenres: List<SuperGenre>): List<SearchItem> {
        val items = mutableListOf<SearchItem>()
        superGenres.forEachIndexed { index, superGenre ->
            val superGenreTitle = SearchItem.RankingCategoryItem(superGenre.superGenreName.orEmpty(), showDivider = index != 0)
            items.add(superGenreTitle)

            val genreItems = superGenre.genres.map {
                SearchItem.RankingItem(text = it.genreName, key = it.genreKey)
            }
            items.addAll(genreItems)
        }
        return items
    }

    /**
     * Reads the stored owner from preferences synchronously.
     */
    fun getUser(): User = preferencesRepository.getOwnerData()
}

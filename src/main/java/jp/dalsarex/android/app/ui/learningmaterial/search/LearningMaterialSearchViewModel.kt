/*
 * Backs the learning-material search screen with two independent requests to the repository. Each
 * new searchWord value starts a suggestion request whose cleaned result reaches observers through
 * suggestWordList. Construction starts one trend request that fills suggestions, tracks its
 * progress in trendsState and, on failure, posts a wrapped FailureStatus to errorEvent. Both run
 * in viewModelScope and stop when the ViewModel is cleared.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

/**
 * 教材検索のViewModel
 * @property repository LearningMaterialsRepository
 * @property searchWord LiveData 入力した検索ワード
 * @property suggestWordList LiveData searchWord から取得したsuggestWord
 *
 */
class LearningMaterialSearchViewModel(
    private val repository: LearningMaterialsRepository,
) : ViewModel() {
    val searchWord = MutableLiveData<String>()
    /**
     * switchMap hands observers a fresh LiveData per word, so a list posted for an older word
     * after a newer one arrived is never delivered.
     */
    val suggestWordList: LiveData<List<String>> = Transformations.switchMap(searchWord) { word ->
        val suggestWords = MutableLiveData<List<String>>()
        // Null or empty input switches to a LiveData that never gets a value, so suggestWordList
        // keeps showing its previous list.
        if (word.isNullOrEmpty()) {
            return@switchMap suggestWords
        }
        viewModelScope.launch {
            // A failing request is caught and dropped, which leaves that word's LiveData without a
            // value.
            runCatching {
                repository.getSuggest(word)
            }.onSuccess {
                // Only a '#' at index 0 is removed: '#math' becomes 'math', '##x' becomes '#x',
                // and 'a#b' is unchanged.
                suggestWords.postValue(
                    it.suggestions.map { suggestWord ->
                        // 先頭に「#」はあるデータがあるので先頭の#を削除する
                        if (suggestWord.indexOf("#") == 0) suggestWord.substring(1) else suggestWord
                    }
                )
            }
        }
        return@switchMap suggestWords
    }
    private val trendsState = MutableLiveData<NetworkState>()
    val errorEvent = MutableLiveData<Event<FailureStatus>>()
    val suggestions = MutableLiveData<List<String>>()

    init {
        viewModelScope.launch {
            runCatching {
                // Loading is set before the call and inside runCatching; viewModelScope runs on
                // the main thread, so setting value directly is allowed.
                trendsState.value = NetworkState.loading()
                repository.getTrends(10, 1)
            }.onSuccess { response ->
                suggestions.value = response.words
                trendsState.value = NetworkState.success()
            }.onFailure { t ->
                trendsState.value = NetworkState.failure(t)
                // A new wrapper is created for each failure, so every failure yields its own
                // event.
                errorEvent.value = Event(FailureStatus(t))
            }
        }
    }
}

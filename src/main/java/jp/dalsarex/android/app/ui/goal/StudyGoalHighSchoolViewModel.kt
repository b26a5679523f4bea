/*
 * Fetches the high-school list for one index once at construction, publishes its loading or error
 * state, and lets the user pick up to maxSelectionCount schools. Fetched groups flow from
 * allHighSchools through the search filter in filteredHighSchools into displayedHighSchools, which
 * the view observes. Picks are kept in a private mutable list, and a copy is pushed into
 * selectedHighSchoolsData after every toggle so that hasSelection and displayedHighSchools emit
 * again. Saving is a separate suspend call that takes the ids from its caller.
 */
package jp.dalsarex.android.app.ui.goal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.HighSchool
import jp.dalsarex.android.app.entity.network.HighSchoolByInitial
import jp.dalsarex.android.app.repository.HighSchoolsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

/**
 * index and maxSelectionCount are passed in at runtime through Factory, and the repositories are
 * injected.
 */
class StudyGoalHighSchoolViewModel @AssistedInject constructor(
    @Assisted index: Int,
    @Assisted private val maxSelectionCount: Int,
    private val highSchoolsRepository: HighSchoolsRepository,
    private val settingsRepository: SettingsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            index: Int,
            maxSelectionCount: Int
        ): StudyGoalHighSchoolViewModel
    }

    val status = MutableLiveData(NetworkState.LOADING)
    /**
     * Starts as true because status starts as LOADING, and turns false once the fetch succeeds or
     * fails.
     */
    val isDefaultStatus = Transformations.map(status) { it == NetworkState.LOADING }
    val errorEvent = MutableLiveData<Lazy<FailureStatus>>()
    /**
     * Read once at construction, so later changes to jobCode are not seen by this instance.
     */
    val savedLimit: Int = preferencesRepository.jobCode

    private val allHighSchools = MutableLiveData<List<HighSchoolByInitial>>()

    init {
        // Runs once per ViewModel instance, and no retry is made here. runCatching turns any
        // thrown exception into an error status plus an errorEvent wrapped in Lazy.
        viewModelScope.launch {
            runCatching {
                highSchoolsRepository.fetchHighSchools(index)
            }.fold(
                onSuccess = { response ->
                    status.value = NetworkState.SUCCESS
                    allHighSchools.value = response.byInitial
                },
                onFailure = { e ->
                    status.value = NetworkState.errorFrom(e)
                    errorEvent.value = Lazy(FailureStatus(e))
                }
            )
        }
    }

    val searchQuery = MutableLiveData("")

    /**
     * 検索クエリ(searchQuery)によって絞り込まれたリスト。
     * 絞り込みが行われていない場合は全高校が格納されている。
     *
     * 絞り込まれた高校リストを表示したい場合は displayedHighSchools を利用する。
     */
    private val filteredHighSchools: LiveData<List<HighSchoolByInitial>> = MediatorLiveData<List<HighSchoolByInitial>>().apply {
        // Both sources run the same recomputation from the current query and list, so the result
        // reflects the latest of each whichever changes first. Before the fetch finishes, the list
        // is empty.
        addSource(searchQuery) {
            val query = searchQuery.value
            val list = allHighSchools.value.orEmpty()
            value = if (query.isNullOrEmpty()) {
                list
            } else {
                list.map {
                    val highSchools = it.highSchools.filter { highSchool ->
                        highSchool.matchesFilter(query)
                    }
                    // While a query is set, every group keeps its place but its initial is
                    // blanked. Groups with no matching school stay in the list with an empty
                    // highSchools.
                    it.copy(initial = "", highSchools = highSchools)
                }
            }
        }
        addSource(allHighSchools) {
            val query = searchQuery.value
            val list = allHighSchools.value.orEmpty()
            value = if (query.isNullOrEmpty()) {
                list
            } else {
                list.map {
                    val highSchools = it.highSchools.filter { highSchool ->
                        highSchool.matchesFilter(query)
                    }
                    it.copy(initial = "", highSchools = highSchools)
                }
            }
        }
    }

    /**
     * 選択済み高校のリスト
     */
    private val selectedHighSchools = mutableListOf<HighSchool>()
    private val selectedHighSchoolsData = MutableLiveData<List<HighSchool>>()

    /**
     * 文字列と選択状態から導出される表示用の高校のリスト
     */
    val displayedHighSchools: LiveData<List<HighSchoolByInitial>> = MediatorLiveData<List<HighSchoolByInitial>>().apply {
        // The filtered list is passed through unchanged. The selection source only forces a new
        // emission, so the view rebinds each row's selected state.
        addSource(filteredHighSchools) {
            val selected = selectedHighSchoolsData.value
            val filtered = filteredHighSchools.value.orEmpty()
            value = filtered
        }
        addSource(selectedHighSchoolsData) {
            val selected = selectedHighSchoolsData.value
            val filtered = filteredHighSchools.value.orEmpty()
            value = filtered
        }
    }

    /**
     * Emits nothing until the first toggleSelection call, because selectedHighSchoolsData starts
     * with no value.
     */
    val hasSelection = Transformations.map(selectedHighSchoolsData) {
        it.isNotEmpty()
    }

    /**
     * Returns a copy, so callers cannot change the internal selection.
     */
    val selectedHighSchoolList: List<HighSchool>
        get() = selectedHighSchools.toList()

    /**
     * Matches on highSchoolNumber, not on object equality.
     */
    fun isSelected(highSchool: HighSchool): Boolean {
        return selectedHighSchools.any {
            it.highSchoolNumber == highSchool.highSchoolNumber
        }
    }

    fun toggleSelection(highSchool: HighSchool) {
        val isSelected = isSelected(highSchool)
        // Removal is always allowed, but adding is allowed only below the limit. For example, with
        // a max of 3 and 3 selected, toggling a fourth school changes nothing.
        if (maxSelectionCount > selectedHighSchools.count() || isSelected) {
            if (isSelected) {
                selectedHighSchools.remove(highSchool)
            } else {
                selectedHighSchools.add(highSchool)
            }
        }
        // Republishes a fresh copy on every call, even when the limit blocked the change.
        selectedHighSchoolsData.value = selectedHighSchools.toList()
    }

    /**
     * Does not read the current selection. The caller supplies the ids.
     */
    suspend fun saveHighSchools(highSchoolIds: List<String>) {
        settingsRepository.updateStudyGoals(highSchoolIds)
    }
}

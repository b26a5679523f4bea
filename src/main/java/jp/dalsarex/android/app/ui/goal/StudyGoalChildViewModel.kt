/*
 * Loads the child study goals of one parent goal page by page and exposes them as LiveData. The
 * constructor starts the first, resetting fetch, and later calls to fetchData append the next page
 * until the repository reports that none is left. A reset fetch also moves the screen state out of
 * LOADING and publishes the parent's title. Any failure is sent as a one-shot error event. The
 * isLoading and hasNextPage flags carry over between calls and keep fetches from overlapping or
 * running past the last page.
 */
package jp.dalsarex.android.app.ui.goal

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.repository.StudyGoalsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class StudyGoalChildViewModel @AssistedInject constructor(
    @Assisted private val parentGoalKey: String,
    private val studyGoalsRepository: StudyGoalsRepository,
    private val settingsRepository: SettingsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(parentGoalKey: String): StudyGoalChildViewModel
    }

    private val parentGoalName = MutableLiveData<String>()

    private val studyGoals = ArrayList<StudyGoal>()
    private val stateLiveData: MutableLiveData<NetworkState> = MutableLiveData(NetworkState.LOADING)
    /**
     * Stays true until a reset fetch sets SUCCESS or an error state, because fetches without reset
     * never write stateLiveData.
     */
    private val isInitial = Transformations.map(stateLiveData, ParentStateTransform())
    private val errorEvent = MutableLiveData<Event<FailureStatus>>()
    /**
     * Read once at construction and only handed out through getPageSize; fetchData does not use
     * it.
     */
    private val pageSize: Int = preferencesRepository.getJobCode()
    private val studyGoalsChildren = MutableLiveData<List<StudyGoal>>()
    private var isLoading = false
    private var page = 1
    private var hasNextPage = true

    init {
        fetchData(true)
    }

    fun fetchData(reset: Boolean = false) {
        // A call made while a request is still in flight returns here, so the same page is not
        // fetched twice.
        if (!hasNextPage || isLoading) {
            return
        }
        viewModelScope.launch {
            isLoading = true
            runCatching {
                studyGoalsRepository.fetchStudyGoalsChildren(parentGoalKey, page)
            }.fold(
                onSuccess = { studyGoalsChildResponse ->
                    if (reset) {
                        stateLiveData.value = NetworkState.SUCCESS
                        parentGoalName.value = studyGoalsChildResponse.questionPart?.questionTitle
                        // Only a reset fetch clears the list; otherwise pages accumulate. For
                        // example, 20 goals from page 1 plus 20 from page 2 give 40, and page then
                        // advances to the response's nextPage.
                        studyGoals.clear()
                    }
                    studyGoals.addAll(studyGoalsChildResponse.studyGoalList)
                    studyGoalsChildren.value = studyGoals.toList()

                    hasNextPage = studyGoalsChildResponse.hasNextPage
                    page = studyGoalsChildResponse.nextPage
                },
                onFailure = { error ->
                    if (reset) {
                        // A failure on a later page leaves the screen state as it is and shows up
                        // only through errorEvent.
                        stateLiveData.value = NetworkState.errorFrom(error)
                    }
                    errorEvent.value = Event(FailureStatus(error))
                }
            )
            isLoading = false
        }
    }

    fun getErrorEvent() = errorEvent

    fun getPageSize() = pageSize

    fun getIsInitial(): LiveData<Boolean> = isInitial

    fun getParentGoalName() = parentGoalName

    fun getStudyGoals(): MutableLiveData<List<StudyGoal>> = studyGoalsChildren

    // True while the state is still the initial one.
    private class ParentStateTransform : Function<NetworkState?, Boolean> {
        override fun apply(input: NetworkState?): Boolean = input == NetworkState.LOADING
    }

    suspend fun updateSettings(value: String) {
        settingsRepository.updateStudyGoals(listOf(value))
    }
}

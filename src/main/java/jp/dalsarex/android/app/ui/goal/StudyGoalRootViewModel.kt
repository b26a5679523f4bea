/*
 * Fetches the study-goal index once at construction and exposes it with a loading, success or
 * error status for the view to observe. studyGoals is set only on success. On failure, status
 * carries the error and errorEvent carries a FailureStatus wrapped in Lazy. The fetch is never
 * repeated by this class. Saving is a separate suspend call that wraps one chosen value in a
 * single-element list for the settings repository.
 */
package jp.dalsarex.android.app.ui.goal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.repository.StudyGoalsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class StudyGoalRootViewModel(
    private val studyGoalsRepository: StudyGoalsRepository,
    private val settingsRepository: SettingsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {
    val studyGoals = MutableLiveData<List<StudyGoal>>()
    /**
     * Read once when the ViewModel is created, so it is not updated afterwards.
     */
    val savedLimit = preferencesRepository.jobCode
    val status = MutableLiveData(NetworkState.LOADING)
    val isDefaultStatus = Transformations.map(status) { it == NetworkState.LOADING }
    val errorEvent = MutableLiveData<Lazy<FailureStatus>>()

    init {
        viewModelScope.launch {
            runCatching {
                studyGoalsRepository.fetchStudyGoalsIndex()
            }.fold(
                onSuccess = { response ->
                    studyGoals.value = response.studyGoalList
                    status.value = NetworkState.SUCCESS
                },
                onFailure = { e ->
                    status.value = NetworkState.errorFrom(e)
                    errorEvent.value = Lazy(FailureStatus(e))
                }
            )
        }
    }

    /**
     * Replaces the goals sent to the settings repository with exactly this one value.
     */
    suspend fun saveGoalSetting(value: String) {
        settingsRepository.updateStudyGoals(listOf(value))
    }
}

/*
 * Loads the study goals once per ViewModel instance and exposes them, or the load failure, as
 * LiveData. It also holds the selected tab id across view rebuilds.
 */
package jp.dalsarex.android.app.ui.achievement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class StudyAchievementViewModel(
    private val settingsRepository: SettingsRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {

    /**
     * A null value means no tab has been chosen yet, and the fragment then uses its default.
     */
    var selectedTab: Int? = null
    val goals = MutableLiveData<List<StudyGoal>>()

    val error = MutableLiveData<Lazy<Throwable>>()

    init {
        viewModelScope.launch {
            // runCatching turns any exception from getSetting into the failure branch instead of
            // crashing the coroutine. Exactly one of goals or error is set per load.
            settingsRepository.runCatching { getSetting() }
                .onSuccess {
                    goals.value = it.studyGoals
                }
                .onFailure {
                    error.value = Lazy(it)
                }
        }
    }

    fun getCurrentUsername(): String {
        return preferencesRepository.getUsername()
    }
}

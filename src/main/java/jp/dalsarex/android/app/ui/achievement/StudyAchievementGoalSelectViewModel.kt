/*
 * Fetches the settings once, when the view model is created, and exposes the study goals marked
 * achievable for the selection screen. loading starts true and is cleared after a successful
 * fetch, while a failure goes out through error.
 */
package jp.dalsarex.android.app.ui.achievement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class StudyAchievementGoalSelectViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {
    val goals = MutableLiveData<List<StudyGoal>>()
    val loading = MutableLiveData(true)
    val error = MutableLiveData<Lazy<Throwable>>()

    init {
        fetchGoals()
    }

    private fun fetchGoals() {
        viewModelScope.launch {
            // Only the fetch itself is guarded; a failure leaves goals and loading untouched
            val setting = try {
                settingsRepository.getSetting()
            } catch (t: Throwable) {
                error.value = Lazy(t)
                return@launch
            }
            // Goals whose isAchievable is false are dropped; an empty result still clears loading.
            goals.value = setting.studyGoals.filter { it.isAchievable }
            loading.value = false
        }
    }
}

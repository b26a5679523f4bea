/*
 * Reads jobCode once when created and saves a single chosen study-goal value through the settings
 * repository as a one-element list.
 */
package jp.dalsarex.android.app.ui.goal

import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository

class StudyGoalSettingsViewModel(
    private val settingsRepository: SettingsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {
    val preferenceValue: Int = preferencesRepository.jobCode

    suspend fun saveGoalSetting(value: String) {
        settingsRepository.updateStudyGoals(listOf(value))
    }
}

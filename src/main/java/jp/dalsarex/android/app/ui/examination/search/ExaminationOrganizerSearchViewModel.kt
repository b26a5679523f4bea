/*
 * Loads the examination organizers once, when the view model is created, and exposes them, a
 * loading flag and any failure as LiveData for the screen to observe. Study goals are read from
 * preferences a single time at construction, so hasCollegeGoal keeps that value for the view
 * model's lifetime.
 */
package jp.dalsarex.android.app.ui.examination.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.network.ExaminationOrganizer
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.repository.ExaminationRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class ExaminationOrganizerSearchViewModel(
    private val repository: ExaminationRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val organizers: MutableLiveData<List<ExaminationOrganizer>?> = MutableLiveData()
    val error: MutableLiveData<Lazy<Throwable>> = MutableLiveData()

    private val studyGoals: List<StudyGoal> = preferencesRepository.getStudyGoals()

    /**
     * True when any stored goal key starts with "college-"; an empty goal list gives false.
     */
    val hasCollegeGoal: Boolean = studyGoals.any { it.key.startsWith("college-") }
    /**
     * Not stored: each access reads userName from preferencesRepository again.
     */
    val preferredExamination: String
        get() = preferencesRepository.userName

    init {
        fetchOrganizers()
    }

    private fun fetchOrganizers() {
        viewModelScope.launch {
            loading.value = true
            // runCatching turns a thrown failure into a result, so the flag below is reset to
            // false after success and failure alike instead of staying true.
            runCatching {
                repository.fetchExaminations()
            }.fold(
                onSuccess = { organizers.value = it.organizers },
                onFailure = { error.value = Lazy(it) }
            )
            loading.value = false
        }
    }
}

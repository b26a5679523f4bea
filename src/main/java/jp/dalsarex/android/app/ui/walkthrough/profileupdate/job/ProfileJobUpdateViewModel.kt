/*
 * Holds the job choice for the profile update. The candidate list is fixed at construction from
 * the school-user flag, and the init block fetches the stored setting to preselect an index.
 * save() sends the entry at the selected index and reports progress through saveResult.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.job

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class ProfileJobUpdateViewModel @Inject constructor(
    private val repository: SettingsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {
    private val jobCategories = SchoolGrade.gradesFor(preferencesRepository.isForSchoolUser())
    val jobNames: List<String> = jobCategories.map { it.label }

    val selectedIndex: MutableLiveData<Int?> = MutableLiveData()
    val saveResult: MutableLiveData<Lazy<NetworkState>> = MutableLiveData()

    init {
        // Preselect the job currently stored in the user's settings
        viewModelScope.launch {
            // A failed fetch leaves selectedIndex empty. A stored job missing from the list makes
            // indexOf return -1, which takeIf turns into null. A null jobCode is looked up as 0.
            runCatching { repository.getSetting() }
                .onSuccess { user ->
                    selectedIndex.value = jobCategories.indexOf(
                        SchoolGrade.fromGradeAndYear(user.jobCode ?: 0, user.jobGrade)
                    ).takeIf { it >= 0 }
                }
        }
    }

    fun save() {
        // With nothing selected, no request is sent and saveResult is left unchanged.
        val position = selectedIndex.value ?: return
        val job = jobCategories[position]
        viewModelScope.launch {
            // LOADING is set before the suspending request so observers see it first. The second
            // assignment then replaces it with SUCCESS or with the error built by errorFrom.
            saveResult.value = Lazy(NetworkState.LOADING)
            saveResult.value = runCatching {
                repository.updateProfileBasicInformation(job)
            }.fold(
                onSuccess = { Lazy(NetworkState.SUCCESS) },
                onFailure = { Lazy(NetworkState.errorFrom(it)) }
            )
        }
    }
}

/*
 * Loads a single college's detail as soon as the view model is created. It first reads the study
 * goals from settings and then fetches the detail. It then publishes the detail, whether a new
 * goal may be added, or the wrapped error. loadStatus moves from loading to success around this
 * work and drives isLoading. The factory builds an instance for a given collegeId.
 */
package jp.dalsarex.android.app.ui.college.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.repository.CollegeDetailsRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class CollegeDetailViewModel(
    private val collegeId: Long,
    private val collegeRepository: CollegeDetailsRepository,
    private val meRepository: MeRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    /**
     * Starts as null, so isLoading starts false. It is true only between the loading and success
     * assignments.
     */
    private val loadStatus = MutableLiveData<NetworkState?>()
    val collegeDetail = MutableLiveData<CollegeDetail>()
    val hasMatchingGoal = MutableLiveData<Boolean>()
    val error = MutableLiveData<Event<Throwable>>()
    val isLoading: LiveData<Boolean> = loadStatus.map { it == NetworkState.loading }

    init {
        viewModelScope.launch {
            // Loading is set directly, like the results below, so observers see the states
            // in order.
            loadStatus.value = NetworkState.loading
            // A settings failure is tolerated: goals become empty, so the limit and duplicate
            // checks both pass.
            val settings = runCatching { settingsRepository.getSetting() }.getOrNull()
            val goals = settings?.studyGoals.orEmpty()

            // For example, 19 goals with none matching the detail's key gives true. Twenty goals,
            // or a detail with no studyGoal, gives false.
            runCatching { collegeRepository.fetchCollegeDetail(collegeId) }
                .onSuccess { detail ->
                    collegeDetail.value = detail
                    // 目標が20件未満で、表示中の大学の目標をまだ登録していないか
                    hasMatchingGoal.value = detail.studyGoal != null && goals.size < 20 &&
                        goals.none { g -> g.key == detail.studyGoal?.key }
                }.onFailure {
                    error.value = Event(it)
                }

            // Success is set after either outcome, so isLoading returns to false even when the
            // fetch fails.
            loadStatus.value = NetworkState.success
        }
    }

    /**
     * Must be called from a coroutine. The duration is forwarded as the name argument, and nothing
     * in this class is updated afterward.
     */
    suspend fun updateStudyGoal(key: String, duration: String?) {
        meRepository.updateStudyGoal(settingKey = key, name = duration)
    }

    interface Factory {
        fun create(collegeId: Long): CollegeDetailViewModel
    }
}

/*
 * Loads one college's detail when the view model is created and exposes it as LiveData. A single
 * coroutine moves detailStatus from loading to success or failure. isLoading and hasDetail are
 * derived from detailStatus and collegeDetail, and a failure also posts an error event wrapped in
 * Event.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.repository.CollegeDetailsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.launch

class CollegeDetailInformationViewModel(
    collegeId: Long,
    private val repository: CollegeDetailsRepository
) : ViewModel() {
    /**
     * This lets callers supply only the college id, because the constructor also needs a
     * repository.
     */
    interface Factory {
        fun create(collegeId: Long): CollegeDetailInformationViewModel
    }

    private val detailStatus = MutableLiveData<NetworkState>()
    val collegeDetail = MutableLiveData<CollegeDetail>()
    val errorEvent = MutableLiveData<Event<FailureStatus>>()

    /**
     * isLoading is true only while the status equals NetworkState.loading().
     */
    val isLoading: LiveData<Boolean> = Transformations.map(detailStatus) { it == NetworkState.loading() }
    /**
     * hasDetail follows the detail's hasDocuments flag and emits nothing until a detail arrives.
     */
    val hasDetail: LiveData<Boolean> = Transformations.map(collegeDetail) { it.hasDocuments }

    init {
        viewModelScope.launch {
            detailStatus.value = NetworkState.loading()
            runCatching { repository.fetchCollegeDetail(collegeId) }
                .onSuccess {
                    // The detail is published before the success status, so observers reacting to
                    // isLoading turning false already see it.
                    collegeDetail.value = it
                    detailStatus.value = NetworkState.success()
                }
                .onFailure {
                    // runCatching routes any Throwable from the fetch here, and it becomes both
                    // the error event and the failure status.
                    errorEvent.value = Event(FailureStatus(it))
                    detailStatus.value = NetworkState.failure(it)
                }
        }
    }
}

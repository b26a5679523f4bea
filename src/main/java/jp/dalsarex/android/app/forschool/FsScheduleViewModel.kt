/*
 * Loads, once and on creation, the organizations the user can register schedules for, and
 * publishes the outcome through LiveData. status starts at LOADING, and filteredStatus is true
 * only while loading. Success sets the list and SUCCESS. Failure sets an error state and a
 * one-shot failure wrapper while organizations stays unset.
 */
package jp.dalsarex.android.app.forschool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleOrganization
import jp.dalsarex.android.app.forschool.repository.FsScheduleRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class FsScheduleViewModel(
    private val repository: FsScheduleRepository
) : ViewModel() {

    val organizations = MutableLiveData<List<FsScheduleOrganization>>()

    private val status = MutableLiveData(NetworkState.LOADING)

    val filteredStatus: LiveData<Boolean> =
        Transformations.map(status) { it == NetworkState.LOADING }

    val errorResult = MutableLiveData<Lazy<FailureStatus>>()

    init {
        // runCatching routes any exception from the repository call into onFailure instead of
        // letting it escape, and viewModelScope ties the request to the view model's lifetime.
        viewModelScope.launch {
            runCatching { repository.organizationList() }
                .onSuccess {
                    organizations.value = it
                    status.value = NetworkState.SUCCESS
                }
                .onFailure { error ->
                    status.value = NetworkState.errorFrom(error)
                    errorResult.value = Lazy(FailureStatus(error))
                }
        }
    }
}

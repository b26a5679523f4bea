/*
 * Loads the user's organizations once, when the view model is created, in a coroutine tied to
 * viewModelScope. A successful response is published in organizations with null entries dropped,
 * and any thrown failure is wrapped into loadState instead.
 */
package jp.dalsarex.android.app.ui.settings.forschool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.Organization
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class ForSchoolListViewModel(private val meRepository: MeRepository) : ViewModel() {
    /**
     * Stays unset when loading fails, so observers then see no list at all rather than an empty
     * one.
     */
    val organizations = MutableLiveData<List<Organization>>()
    val loadState = MutableLiveData<Lazy<FailureStatus>>()

    init {
        viewModelScope.launch {
            runCatching {
                meRepository.fetchOrganizations()
            }.onSuccess { response ->
                organizations.value = response.filterNotNull()
            }.onFailure { throwable ->
                loadState.value = Lazy(FailureStatus(throwable))
            }
        }
    }
}

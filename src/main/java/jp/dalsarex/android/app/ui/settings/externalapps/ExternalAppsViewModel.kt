/*
 * Loads the external apps list and disconnects apps through ExternalAppsRepository, exposing the
 * results as LiveData. fetchApps is the only loading path. It runs in viewModelScope and pushes
 * the list into apps or a failure into errorEvent. It also returns a per-call state that starts at
 * LOADING and ends at SUCCESS or an error. disconnectApp and refresh both build on that state:
 * disconnectApp reports its own outcome, and refresh drives refreshing.
 */
package jp.dalsarex.android.app.ui.settings.externalapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.ExternalApp
import jp.dalsarex.android.app.repository.ExternalAppsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExternalAppsViewModel(
    private val externalAppsRepository: ExternalAppsRepository,
) : ViewModel() {
    val apps = MutableLiveData<List<ExternalApp>>()
    val refreshing = MediatorLiveData<Boolean>()
    val errorEvent = MutableLiveData<Lazy<FailureStatus>>()

    init {
        // The first load starts when the view model is created, and this fetch does not touch
        // refreshing.
        fetchApps()
    }

    private fun fetchApps(): MutableLiveData<NetworkState> {
        // Starts at LOADING so that an observer added right away sees the request as in progress.
        val fetchState = MutableLiveData<NetworkState>(NetworkState.LOADING)
        viewModelScope.launch {
            val result = runCatching { externalAppsRepository.fetchExternalApps() }
            val state = result.fold(
                onSuccess = { response ->
                    apps.value = response.externalApps
                    NetworkState.SUCCESS
                },
                onFailure = { throwable ->
                    errorEvent.value = Lazy(FailureStatus(throwable))
                    NetworkState.errorFrom(throwable)
                }
            )
            fetchState.value = state
        }
        return fetchState
    }

    fun disconnectApp(externalApp: ExternalApp): MediatorLiveData<NetworkState> {
        val result = MediatorLiveData<NetworkState>()
        result.value = NetworkState.LOADING
        viewModelScope.launch {
            try {
                externalAppsRepository.unlinkExternalApp(externalApp.id)
            } catch (throwable: Throwable) {
                // The list is not reloaded when the unlink fails.
                result.value = NetworkState.errorFrom(throwable)
                return@launch
            }
            // Wait briefly before reloading the list
            delay(750)
            // Once the reload settles, the disconnect counts as SUCCESS even if the reload failed.
            // That reload failure still reaches the user through errorEvent.
            result.addSource(fetchApps()) {
                if (it != NetworkState.LOADING) {
                    result.value = NetworkState.SUCCESS
                }
            }
        }
        return result
    }

    fun refresh() {
        val refreshState = fetchApps()
        // Every call adds its own source, so overlapping refreshes each keep one until they
        // settle.
        refreshing.addSource(refreshState) { updateRefreshing(refreshState, it) }
    }

    /**
     * For one fetch, LOADING sets refreshing to true. SUCCESS or an error then sets it to false
     * and removes the source, so a finished fetch cannot change refreshing again.
     */
    private fun updateRefreshing(refreshState: LiveData<NetworkState>, state: NetworkState) {
        if (state == NetworkState.LOADING) {
            refreshing.value = true
        } else {
            refreshing.value = false
            refreshing.removeSource(refreshState)
        }
    }
}

/*
 * Loads the user's biography once when the ViewModel is created and saves the edited text on
 * request. Each request has its own Lazy<NetworkState> holder that moves from LOADING to SUCCESS
 * or an error, and a mapped Boolean for the UI that reads it with peekValue.
 */
package jp.dalsarex.android.app.ui.settings.profile

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingProfileBiographyViewModel(
    private val repository: SettingsRepository
) : ViewModel() {

    val loadState = MutableLiveData<Lazy<NetworkState>>()
    /**
     * True only while loadState holds LOADING; SUCCESS or any error maps to false.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(loadState, BiographyLoadingMapper())

    val biography = MutableLiveData<String>()

    val saveState = MutableLiveData<Lazy<NetworkState>>()
    /**
     * Mirrors saveState the same way, so it is true only between save() being called and the
     * update finishing.
     */
    val isSaving: LiveData<Boolean> = Transformations.map(saveState, BiographyStatusMapper())

    init {
        // Set before the coroutine starts so observers see LOADING at once.
        loadState.value = Lazy(NetworkState.LOADING)
        viewModelScope.launch {
            runCatching {
                repository.getSetting()
            }.fold(
                onSuccess = {
                    biography.value = it.biography ?: ""
                    loadState.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = {
                    loadState.value = Lazy(NetworkState.errorFrom(it))
                }
            )
        }
    }

    fun save() {
        saveState.value = Lazy(NetworkState.LOADING)
        viewModelScope.launch {
            runCatching {
                // Sends whatever biography holds when the request runs.
                repository.updateBiography(biography.value)
            }.fold(
                onSuccess = {
                    saveState.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = {
                    saveState.value = Lazy(NetworkState.errorFrom(it))
                }
            )
        }
    }

    class BiographyLoadingMapper : Function<Lazy<NetworkState>, Boolean> {
        override fun apply(
            input: Lazy<NetworkState>
        ): Boolean = input.peekValue() == NetworkState.LOADING
    }

    class BiographyStatusMapper : Function<Lazy<NetworkState>, Boolean> {
        override fun apply(
            input: Lazy<NetworkState>
        ): Boolean = input.peekValue() == NetworkState.LOADING
    }
}

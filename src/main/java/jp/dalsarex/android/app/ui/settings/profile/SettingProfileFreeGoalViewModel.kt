/*
 * Loads the user's setting when created, puts its goal into editable text input, and saves that
 * input back through the repository. Loading and saving each publish a Lazy-wrapped NetworkState
 * to their own LiveData. Each is set to LOADING before its coroutine starts, then to SUCCESS or an
 * error state when the call ends. The two boolean flags are derived from these states and are true
 * only while the wrapped value is LOADING.
 */
package jp.dalsarex.android.app.ui.settings.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingProfileFreeGoalViewModel(private val repository: SettingsRepository) : ViewModel() {
    /**
     * フリーゴールの読み込み状態
     */
    val loadState = MutableLiveData<Lazy<NetworkState>>()

    /**
     * フリーゴールを読み込み中であるか。
     */
    val isLoadFreeGoal: LiveData<Boolean> = loadState.map { event -> event.peekValue() == NetworkState.LOADING }

    /**
     * フリーゴールの入力値
     */
    val freeGoalInput = MutableLiveData<String>()

    /**
     * Initializers and init blocks run in the order written, so saveState is not yet set here;
     * this block touches only the load fields declared above it.
     */
    init {
        // Set synchronously, so isLoadFreeGoal turns true before the request starts.
        loadState.value = Lazy(NetworkState.LOADING)
        viewModelScope.launch {
            // Any throwable from getSetting ends in onFailure, so loadState never stays LOADING
            // after a thrown error.
            runCatching {
                repository.getSetting()
            }.fold(
                onSuccess = { setting ->
                    freeGoalInput.value = setting.goal
                    loadState.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = { t ->
                    loadState.value = Lazy(NetworkState.errorFrom(t))
                }
            )
        }
    }

    /**
     * フリーゴールの保存状態
     */
    val saveState = MutableLiveData<Lazy<NetworkState>>()

    /**
     * フリーゴールを保存中であるか。
     */
    val isSaveFreeGoal: LiveData<Boolean> = saveState.map { event -> event.peekValue() == NetworkState.LOADING }

    /**
     * フリーゴールを保存する。
     */
    fun save() {
        // Nothing checks for a save already in progress; each call launches its own request, and
        // the last one to finish decides saveState.
        saveState.value = Lazy(NetworkState.LOADING)
        viewModelScope.launch {
            runCatching {
                // The current input is sent as it is and may be null if loading failed or nothing
                // was entered.
                repository.updateFreeGoal(freeGoalInput.value)
            }.fold(
                onSuccess = {
                    saveState.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = { t ->
                    saveState.value = Lazy(NetworkState.errorFrom(t))
                }
            )
        }
    }
}

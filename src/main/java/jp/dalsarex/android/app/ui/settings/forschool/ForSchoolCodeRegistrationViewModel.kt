/*
 * Holds the state for the code registration screen: the entered code, the result of the last
 * submission and whether the submit button should be disabled. submit() sends the code through
 * SettingsRepository in viewModelScope and posts LOADING, then SUCCESS or an error, to
 * submitResult.
 */
package jp.dalsarex.android.app.ui.settings.forschool

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

internal class ForSchoolCodeRegistrationViewModel(
    private val settingsRepository: SettingsRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    val code: MutableLiveData<String> = MutableLiveData<String>()
    val submitResult: MutableLiveData<Lazy<NetworkState>> = MutableLiveData<Lazy<NetworkState>>()

    // true while the code is empty or a submission is in progress
    val submitDisabled = MediatorLiveData<Boolean>()

    /**
     * Not cached: every read goes to PreferencesRepository.
     */
    val isRegistrationAllowed: Boolean
        get() = preferencesRepository.isForSchoolUser

    init {
        // Each source overwrites the flag, so the latest change wins. Typing "abc" sets false, and
        // a LOADING result then sets true. Once a result other than LOADING arrives, the flag goes
        // back to false.
        submitDisabled.addSource(code) { submitDisabled.setValue(it.isNullOrEmpty()) }
        submitDisabled.addSource(submitResult) { submitDisabled.setValue(it.peekValue() == NetworkState.LOADING) }
        // Starts disabled because no code has been entered yet.
        submitDisabled.setValue(true)
    }

    fun submit() {
        // A null code ends submit() without posting any result.
        val code = code.value ?: return
        viewModelScope.launch {
            runCatching {
                // LOADING is posted before the repository call so the button locks while the
                // request runs. Any exception from activateFsAccount is caught by runCatching and
                // turned into an error state by NetworkState.errorFrom.
                submitResult.setValue(Lazy(NetworkState.LOADING))
                settingsRepository.activateFsAccount(code)
            }.fold(
                onSuccess = { submitResult.setValue(Lazy(NetworkState.SUCCESS)) },
                onFailure = { submitResult.setValue(Lazy(NetworkState.errorFrom(it))) }
            )
        }
    }
}

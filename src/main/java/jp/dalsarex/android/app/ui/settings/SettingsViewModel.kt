/*
 * Holds settings-screen state as LiveData. checkExistPassword queries settingsRepository in
 * viewModelScope and raises loading around the call. On success it sets existPassword and
 * passwordConfirmed, and three mapped LiveData follow passwordConfirmed; on failure it posts
 * errorEvent instead. logOut runs logoutRepository and posts the outcome, wrapped in Lazy, to
 * logOutResult. preferenceText and isPasswordRegistered read preferencesRepository on every
 * access.
 */
package jp.dalsarex.android.app.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.LogoutRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val settingsRepository: SettingsRepository,
    private val logoutRepository: LogoutRepository,
    private val preferencesRepository: PreferencesRepository) : ViewModel() {

    val existPassword: MutableLiveData<Boolean> = MutableLiveData()

    private val passwordConfirmed = MutableLiveData<Boolean>()
    val passwordConfirmedMirror: LiveData<Boolean> = Transformations.map(passwordConfirmed) { it }
    val passwordConfirmedLive: LiveData<Boolean> = Transformations.map(passwordConfirmed) { it }
    /**
     * None of these three mapped values emits until passwordConfirmed gets its first value, and
     * only checkExistPassword sets it.
     */
    val passwordUnconfirmedLive: LiveData<Boolean> = Transformations.map(passwordConfirmed) { !it }

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val errorEvent: MutableLiveData<Lazy<Unit>> = MutableLiveData()

    val logOutResult: MutableLiveData<Lazy<Boolean>> = MutableLiveData()

    val preferenceText: String
        get() = preferencesRepository.getUsername()

    fun checkExistPassword() {
        viewModelScope.launch {
            loading.value = true

            // runCatching turns any thrown exception into onFailure, so the line that clears
            // loading is reached on both outcomes.
            runCatching {
                settingsRepository.fetchExistPassword()
            }.fold(
                onSuccess = { existPassword ->
                    this@SettingsViewModel.existPassword.value = existPassword.emailExists && existPassword.passwordExists || existPassword.externalServicesExist
                    this@SettingsViewModel.passwordConfirmed.value = existPassword.emailExists && existPassword.passwordExists
                },
                onFailure = {
                    errorEvent.value = Lazy(Unit)
                }
            )

            loading.value = false
        }
    }

    fun isPasswordRegistered(): Boolean = preferencesRepository.isPremiumUser()

    fun logOut() {
        viewModelScope.launch {
            // A failure is not rethrown and only posts Lazy(false), so observers tell the two
            // outcomes apart by the wrapped boolean.
            runCatching {
                logoutRepository.execute()
            }.fold(
                onSuccess = {
                    logOutResult.value = Lazy(true)
                },
                onFailure = {
                    logOutResult.value = Lazy(false)
                }
            )
        }
    }
}

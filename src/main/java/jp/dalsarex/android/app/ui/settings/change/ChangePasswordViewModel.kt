/*
 * Drives a change-password form. The three text fields feed a chain of MediatorLiveData that
 * decides when the update button is enabled: matching new and confirm fields, an eligible strength
 * result, a non-empty current password, and no request in progress. Each edit of newPassword
 * starts a debounced strength lookup, and its result feeds userState. updatePassword sends the
 * request and publishes LOADING, then SUCCESS or an error message, through updateResult. The
 * mediators only recompute while something observes them.
 */
package jp.dalsarex.android.app.ui.settings.change

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.request.UpdatePasswordRequest
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.settings.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.net.ssl.HttpsURLConnection

class ChangePasswordViewModel(
    private val context: Context,
    private val repository: SettingsRepository
) : ViewModel() {

    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    val passwordDiffers: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(newPassword) {
            // True only once confirmation is non-empty, so a blank confirm field never shows a
            // mismatch; e.g. new "abc" and confirm "ab" gives true, while confirm "" gives false.
            value = confirmPassword.value?.isNotEmpty() == true && newPassword.value != confirmPassword.value
        }
        addSource(confirmPassword) {
            value = confirmPassword.value?.isNotEmpty() == true && newPassword.value != confirmPassword.value
        }
    }
    val userState = MediatorLiveData<EligibilityColor>().apply {
        // Starts not eligible, so submitting stays blocked until the first strength result
        // arrives.
        value = EligibilityColor.NOT_ELIGIBLE
        addSource(newPassword) { password ->
            checkPasswordStrength(this, password)
        }
    }

    private var passwordCheckJob: Job? = null

    // Debounces input and asks the repository how strong the new password is.
    private fun checkPasswordStrength(userState: MediatorLiveData<EligibilityColor>, password: String?) {
        // Cancelling the earlier job restarts the 500 ms wait on every edit, so only input left
        // unchanged for that long is checked.
        passwordCheckJob?.cancel()
        passwordCheckJob = viewModelScope.launch {
            delay(500)
            // Any failure, including the exception from !! when the password is null, is swallowed
            // and leaves the last colour in place.
            runCatching { repository.passwordStrength(password!!) }
                    .onSuccess { userState.postValue(it) }
        }
    }

    private val submitEnabled: LiveData<Boolean> = run {
        val passwordMatches = MediatorLiveData<Boolean>().apply {
            addSource(newPassword) {
                // Requires the new password to be non-empty and equal to the confirmation.
                value = newPassword.value?.isNotEmpty() == true && newPassword.value == confirmPassword.value
            }
            addSource(confirmPassword) {
                value = newPassword.value?.isNotEmpty() == true && newPassword.value == confirmPassword.value
            }
        }
        MediatorLiveData<Boolean>().apply {
            addSource(passwordMatches) {
                // Both sources are re-read on every change, so a late strength result can enable
                // or disable submission on its own.
                value = passwordMatches.value == true && userState.value?.isEligible() == true
            }
            addSource(userState) {
                value = passwordMatches.value == true && userState.value?.isEligible() == true
            }
        }
    }

    private val updateEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(currentPassword) {
            value = currentPassword.value?.isNotEmpty() == true && submitEnabled.value == true
        }
        addSource(submitEnabled) {
            value = currentPassword.value?.isNotEmpty() == true && submitEnabled.value == true
        }
    }

    val updateResult = MediatorLiveData<Lazy<NetworkState>>()

    val updateButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(updateEnabled) {
            // The button stays disabled while the latest result is LOADING and returns once
            // SUCCESS or an error replaces it.
            value = updateEnabled.value == true && updateResult.value?.peekValue() != NetworkState.LOADING
        }
        addSource(updateResult) {
            value = updateEnabled.value == true && updateResult.value?.peekValue() != NetworkState.LOADING
        }
    }

    fun updatePassword() {
        val password = newPassword.value
        val current = currentPassword.value
        // With either field blank nothing is sent and updateResult is left unchanged.
        if (!current.isNullOrEmpty() && !password.isNullOrEmpty()) {
            viewModelScope.launch {
                updateResult.value = Lazy(NetworkState.LOADING)
                runCatching { repository.updatePassword(UpdatePasswordRequest(current, password)) }
                        .onSuccess {
                        updateResult.value = Lazy(NetworkState.SUCCESS)
                    }
                        .onFailure { e ->
                        val resId = when ((e as? HttpException)?.code()) {
                            HttpsURLConnection.HTTP_BAD_REQUEST -> R.string.error_password_denied
                            HttpsURLConnection.HTTP_UNAUTHORIZED -> R.string.error_current_password_invalid
                            else -> R.string.error_network
                        }
                        // The message is resolved to text here through context before it is
                        // published.
                        updateResult.value = Lazy(NetworkState.error(context.getString(resId)))
                    }
            }
        }
    }
}

/*
 * Loads the account's current mail address on creation, checks the new address and password typed
 * into the form, and sends the change request. Input LiveData feed MediatorLiveData chains that
 * produce submitEnabled. The initial fetch reports through sendState, while user-triggered
 * requests report through sendResult wrapped in Lazy. Submitting is blocked while either of them
 * is LOADING.
 */
package jp.dalsarex.android.app.ui.settings.change

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.MailAddress
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateEmailRequest
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.extensions.isEmailAddress
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class ChangeMailAddressViewModel(
    private val repository: SettingsRepository
) : ViewModel() {

    /**
     * Set only by the fetch in init, so mailAddressText and confirmationText emit nothing until
     * that fetch succeeds.
     */
    private val mailAddressData = MutableLiveData<MailAddress>()
    val mailAddressText: LiveData<String> = mailAddressData.map { it.email }
    val confirmationText: LiveData<Boolean> = mailAddressData.map { it.emailConfirmed }

    val newMailAddressInput = MutableLiveData<String>()

    // true when a non-empty input is not a valid e-mail address
    val inputValid: LiveData<Boolean> = newMailAddressInput.map { !it.isNullOrEmpty() && !it.isEmailAddress() }
    val passwordInput = MutableLiveData<String>()

    private val sendState = MutableLiveData<NetworkState>()
    /**
     * Tracks only the initial fetch; requests from sendMail and sendMailConfirmation go to
     * sendResult and do not affect this value.
     */
    val sending: LiveData<Boolean> = sendState.map { it == NetworkState.LOADING }
    /**
     * Emits a new Lazy on every sendState change, including LOADING and SUCCESS, wrapping whatever
     * throwable that state holds.
     */
    val errorEvent: LiveData<Lazy<Throwable>> = sendState.map { Lazy(it.throwable) }
    val sendResult = MutableLiveData<Lazy<NetworkState>>()

    /**
     * runCatching turns any failure of the fetch into an error state instead of letting it escape
     * the coroutine.
     */
    init {
        viewModelScope.launch {
            sendState.value = NetworkState.LOADING
            runCatching { repository.fetchMailAddress() }.fold(
                onSuccess = {
                    mailAddressData.value = it
                    sendState.value = NetworkState.SUCCESS
                },
                onFailure = { e ->
                    sendState.value = NetworkState.errorFrom(e)
                }
            )
        }
    }

    // true while the e-mail or password input is not acceptable
    private val formValid = MediatorLiveData<Boolean>().apply {
        fun update() {
            val email = newMailAddressInput.value
            val password = passwordInput.value
            // Example: a valid address with password "abc12" (5 characters) gives true; "abc123"
            // gives false.
            value =
                email.isNullOrEmpty() || !email.isEmailAddress() || password.isNullOrEmpty() || password.length < 6
        }
        addSource(newMailAddressInput) { update() }
        addSource(passwordInput) { update() }
    }

    // true while a request is loading
    private val sendEnabled =
        MediatorLiveData<Boolean>().apply {
        fun update() {
            value = sendState.value == NetworkState.LOADING || sendResult.value?.peekValue() == NetworkState.LOADING
        }
        addSource(sendState) { update() }
        addSource(sendResult) { update() }
    }
    val submitEnabled: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
        // A null counts as not false, so submit stays disabled until both sources have emitted.
        addSource(formValid) { value = formValid.value == false && sendEnabled.value == false }
        addSource(sendEnabled) { value = formValid.value == false && sendEnabled.value == false }
    }

    fun sendMail() {
        val email = newMailAddressInput.value
        val password = passwordInput.value
        // Format and length are not rechecked here; this method returns silently and sets no
        // state.
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) return
        val request = SettingsUpdateEmailRequest(email = email, password = password)
        viewModelScope.launch {
            // Setting LOADING first makes sendEnabled true, which disables submit while the
            // request runs.
            sendResult.value = Lazy(NetworkState.LOADING)
            runCatching { repository.updateEmail(request) }.fold(
                onSuccess = {
                    sendResult.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = { e ->
                    sendResult.value = Lazy(NetworkState.errorFrom(e))
                }
            )
        }
    }

    /**
     * Takes no input and has no guard, but reports through the same sendResult, so the same
     * observers and submit gating apply.
     */
    fun sendMailConfirmation() {
        viewModelScope.launch {
            sendResult.value = Lazy(NetworkState.LOADING)
            runCatching { repository.resetStudyGoals() }.fold(
                onSuccess = {
                    sendResult.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = { e ->
                    sendResult.value = Lazy(NetworkState.errorFrom(e))
                }
            )
        }
    }
}

/*
 * Holds the e-mail typed during sign-up, checks it on every change, and starts sign-up with it.
 * Progress goes through registerResult as loading, then success or an error. email and
 * registrationToken are stored only on success, so after a failure they keep whatever they held
 * before.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.util.Patterns
import androidx.arch.core.util.Function
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.RegistrationRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class MailRegisterViewModel @Inject constructor(
    private val repository: RegistrationRepository
) : ViewModel() {
    // 登録中のメールアドレス
    var email: String? = null

    // start_signup が返したセッションID
    var registrationToken: String? = null

    // 入力欄に入力したアドレス
    val emailInput = MutableLiveData<String>()
    val emailValid: LiveData<Boolean> = Transformations.map(emailInput, EmailValidMapper())

    // 登録リクエストの結果
    val registerResult = MutableLiveData<Lazy<NetworkState>>()

    fun sendRegistrationMail() {
        // With no input yet, nothing is sent and no loading state is published; emailValid is not
        // consulted here.
        val email = emailInput.value ?: return
        viewModelScope.launch {
            registerResult.value = Lazy(NetworkState.LOADING)
            runCatching {
                repository.startSignup(email)
            }.onSuccess {
                // The address is the one sent; the server returns only the session id.
                this@MailRegisterViewModel.email = email
                registrationToken = it.sessionId
                registerResult.value = Lazy(NetworkState.SUCCESS)
            }.onFailure {
                registerResult.value = Lazy(NetworkState.errorFrom(it))
            }
        }
    }

    private class EmailValidMapper : Function<String?, Boolean> {
        override fun apply(input: String?) = !input.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(input).matches()
    }
}

/*
 * Drives an address-and-password flow. A mail address is validated, and sendConfirm stores a
 * session token from the repository. confirmAddress and sendPassword then send that token with the
 * code or password, and both do nothing until the token exists. The password fields feed
 * MediatorLiveData chains for mismatch, debounced strength and submittability. Network outcomes
 * are published as Lazy-wrapped NetworkState values.
 */
package jp.dalsarex.android.app.ui.settings.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.EligibilityColor
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel(
    private val repository: SettingsRepository
) : ViewModel() {

    // 入力
    val mailAddress = MutableLiveData("")
    // メールアドレスの形式が正しい場合にtrue
    val mailValid: LiveData<Boolean> = Transformations.map(mailAddress) {
        // Null or empty input is false, and the whole string must match the pattern.
        !it.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches()
    }
    // 入力
    val codeInput = MutableLiveData("")
    // 送信結果
    val confirmResult = MutableLiveData<Lazy<NetworkState>>()

    // 入力
    val passwordInput = MutableLiveData("")
    // 入力
    val confirmPasswordInput = MutableLiveData("")
    // パスワードが一致しない場合にtrue
    val passwordMismatch: LiveData<Boolean>
    // パスワード適性
    val eligibility = MediatorLiveData<EligibilityColor>()
    // パスワードが空であったり一致しないまたは適性がない場合はfalse
    val submittable: LiveData<Boolean>
    // 送信結果
    val sendResult = MutableLiveData<Lazy<NetworkState>>()

    // パスワード適性チェックジョブ
    private var activeJob: Job? = null

    // sendConfirmで取得したトークン
    private var token: String? = null

    /**
     * 初期化
     */
    init {
        // パスワード不一致判定
        val mismatch = MediatorLiveData<Boolean>()
        // Reports a mismatch only once the confirmation is non-empty. For example, password "abc"
        // with confirmation "" gives false, and with "ab" gives true.
        fun isMismatch() = !confirmPasswordInput.value.isNullOrEmpty() && passwordInput.value != confirmPasswordInput.value
        mismatch.addSource(passwordInput) { mismatch.value = isMismatch() }
        mismatch.addSource(confirmPasswordInput) { mismatch.value = isMismatch() }
        passwordMismatch = mismatch

        // パスワード適性色判定
        fun onPasswordChanged(password: String) {
            // 既存のジョブがあればキャンセル
            activeJob?.cancel()

            // Each keystroke cancels the previous job, so only a password left unchanged for 500
            // ms reaches the repository. Failures are dropped, and eligibility keeps its last
            // value.
            activeJob = viewModelScope.launch {
                // 0.5秒のディレイを入れる
                delay(500)
                kotlin.runCatching { repository.passwordStrength(password) }
                        .onSuccess { eligibility.postValue(it) }
            }
        }
        // Starting as NOT_ELIGIBLE keeps submittable false until the first strength result
        // arrives.
        eligibility.value = EligibilityColor.NOT_ELIGIBLE
        eligibility.addSource(passwordInput) { onPasswordChanged(it) }

        // パスワード一致判定
        // パスワードが空であったり一致しない場合はfalse
        val passwordMatch = MediatorLiveData<Boolean>()
        fun isMatch() = !passwordInput.value.isNullOrEmpty() && passwordInput.value == confirmPasswordInput.value
        passwordMatch.addSource(passwordInput) { passwordMatch.value = isMatch() }
        passwordMatch.addSource(confirmPasswordInput) { passwordMatch.value = isMatch() }

        // 送信可能判定
        val submittableSource = MediatorLiveData<Boolean>()
        // A null or ineligible strength makes this false, even when the passwords match.
        fun isSubmittable() = passwordMatch.value == true && eligibility.value?.isEligible() == true
        submittableSource.addSource(passwordMatch) { submittableSource.value = isSubmittable() }
        submittableSource.addSource(eligibility) { submittableSource.value = isSubmittable() }
        submittable = submittableSource
    }

    fun confirmAddress() {
        val token = token ?: return
        val code = codeInput.value ?: return
        viewModelScope.launch {
            // The inner assignment publishes LOADING first. The outer assignment then replaces it
            // with SUCCESS, or with an error state built from any thrown exception.
            confirmResult.value = kotlin.runCatching {
                confirmResult.value = Lazy(NetworkState.LOADING)
                repository.verifyToken(token, code)
            }.fold(
                onSuccess = { Lazy(NetworkState.SUCCESS) },
                onFailure = { Lazy(NetworkState.errorFrom(it)) }
            )
        }
    }

    /**
     * Exceptions from startSignup propagate to the caller, and the previous token is kept. A null
     * address returns without a request.
     */
    suspend fun sendConfirm() {
        val mail = mailAddress.value ?: return
        token = repository.startSignup(mail, null).sessionId
    }

    fun sendPassword() {
        val token = token ?: return
        val password = passwordInput.value ?: return
        // Follows the same LOADING-then-result sequence as confirmAddress, reusing the token from
        // sendConfirm.
        viewModelScope.launch {
            sendResult.value = kotlin.runCatching {
                sendResult.value = Lazy(NetworkState.LOADING)
                repository.confirmUpdateEmail(token, password)
            }.fold(
                onSuccess = { Lazy(NetworkState.SUCCESS) },
                onFailure = { Lazy(NetworkState.errorFrom(it)) }
            )
        }
    }
}

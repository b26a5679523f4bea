/*
 * Holds the sign-in form state and runs sign-in requests against LogInRepository. email and
 * password hold the form input, and emailError and submitEnabled are derived from them.
 * signInWithEmail and signInWithSNS each publish LOADING first. On success they record the
 * username with the analytics and crash tools and publish SUCCESS. On failure they publish an
 * error built from the thrown exception. Every state goes out through signInResult wrapped in
 * Lazy.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.flurry.android.FlurryAgent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.response.AuthClientAuthResponse
import jp.dalsarex.android.app.repository.LogInRepository
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.walkthrough.BuildConfig
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(
    private val repository: LogInRepository,
    private val analytics: FirebaseAnalytics
) : ViewModel() {
    val email = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val emailError: LiveData<Boolean> = email.map { email ->
        !email.isNullOrEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // Enabled once the email is valid and the password has at least 6 characters
    val submitEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            val email = email.value
            val password = password.value
            value = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches() &&
                !password.isNullOrEmpty() && password.length >= 6
        }

        addSource(email) { update() }
        addSource(password) { update() }
    }

    val signInResult = MutableLiveData<Lazy<NetworkState>>()

    fun signInWithEmail() {
        // Returns without posting any state when either field was never set. submitEnabled is not
        // rechecked here.
        val email = email.value ?: return
        val password = password.value ?: return
        viewModelScope.launch {
            // LOADING is set before the request starts so the activity can show its progress
            // dialog. viewModelScope runs on the main dispatcher, which setting value requires.
            signInResult.value = Lazy(NetworkState.LOADING)
            // Any throwable from the repository becomes an error state through
            // NetworkState.errorFrom instead of escaping the coroutine.
            runCatching {
                repository.signInWithMail(email, password)
            }.fold({
                // Identity is recorded before SUCCESS is published, because the activity navigates
                // away and finishes as soon as it sees SUCCESS.
                recordUserIdentity(it)
                signInResult.value = Lazy(NetworkState.SUCCESS)
            }, {
                signInResult.value = Lazy(NetworkState.errorFrom(it))
            })
        }
    }

    fun signInWithSNS(
        providerName: String,
        providerUserId: String,
        providerAccessToken: String,
        providerTokenSecret: String?
    ) {
        // Follows the same LOADING then SUCCESS or error sequence as signInWithEmail, but with no
        // null checks. A null token secret is passed through to the repository as is.
        viewModelScope.launch {
            signInResult.value = Lazy(NetworkState.LOADING)
            runCatching {
                repository.signInWithSNS(
                    providerName,
                    providerUserId,
                    providerAccessToken,
                    providerTokenSecret
                )
            }.fold({
                recordUserIdentity(it)
                signInResult.value = Lazy(NetworkState.SUCCESS)
            }, {
                signInResult.value = Lazy(NetworkState.errorFrom(it))
            })
        }
    }

    private fun recordUserIdentity(response: AuthClientAuthResponse) {
        FirebaseCrashlytics.getInstance().setUserId(response.username)
        analytics.setUserId(response.username)
        ReproTracker.setUserId(response.username)
        // Flurry gets the user ID only for build types other than debug and verification, while
        // the other three trackers get it in every build.
        if (BuildConfig.BUILD_TYPE != "debug" && BuildConfig.BUILD_TYPE != "verification") {
            FlurryAgent.setUserId(response.username)
        }
    }
}

/*
 * Loads whether Twitter, Google and Facebook are connected when the view model is created, and
 * keeps one observable flag per provider that the connect and disconnect calls change after the
 * repository call succeeds. Every repository call runs in viewModelScope, and setConnectionState
 * is the one place that maps a provider to its flag. A failure goes to an error LiveData for its
 * operation, wrapped in Lazy, and leaves the flags unchanged.
 */
package jp.dalsarex.android.app.ui.settings.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.entity.SocialProvider
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingSocialMediaViewModel(
    private val repository: ExternalServicesRepository
) : ViewModel() {
    val loadError = MutableLiveData<Lazy<Throwable>>()
    val twitterConnected = MutableLiveData(false)
    val googleConnected = MutableLiveData(false)
    val facebookConnected = MutableLiveData(false)
    val socialConnectError = MutableLiveData<Lazy<Throwable>>()
    val disconnectError = MutableLiveData<Lazy<Throwable>>()

    init {
        viewModelScope.launch {
            // A null externalServices or a missing provider entry counts as not connected, because
            // only a true connected value passes the == true check.
            val externalServices = runCatching { repository.getIndex().externalServices }
                .getOrElse {
                    // On a load failure the three flags keep their initial false.
                    loadError.value = Lazy(it)
                    return@launch
                }
            setConnectionState(SocialProvider.TWITTER, externalServices?.twitter?.connected == true)
            setConnectionState(SocialProvider.GOOGLE, externalServices?.google?.connected == true)
            setConnectionState(SocialProvider.FACEBOOK, externalServices?.facebook?.connected == true)
        }
    }

    fun successSocialConnect(authResult: SnsAccount) {
        viewModelScope.launch {
            // A thrown error is caught here and posted instead of crashing the coroutine, and the
            // early return keeps the flag unchanged.
            runCatching { repository.connect(authResult) }
                .onFailure { error -> socialConnectError.value = Lazy(error); return@launch }
            // The provider comes from the auth result, so the flag that changes is the one for the
            // account just linked.
            setConnectionState(authResult.provider, true)
        }
    }

    fun disconnectSocialService(providerType: SocialProvider) {
        viewModelScope.launch {
            // The repository takes the provider's value rather than the enum itself.
            runCatching { repository.disconnect(providerType.value) }
                .onFailure { error -> disconnectError.value = Lazy(error); return@launch }
            setConnectionState(providerType, false)
        }
    }

    private fun setConnectionState(provider: SocialProvider, state: Boolean) {
        when (provider) {
            SocialProvider.TWITTER -> twitterConnected.value = state
            SocialProvider.GOOGLE -> googleConnected.value = state
            SocialProvider.FACEBOOK -> facebookConnected.value = state
        }
    }
}

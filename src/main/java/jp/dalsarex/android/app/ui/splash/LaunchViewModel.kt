package jp.dalsarex.android.app.ui.splash

import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.entity.network.response.ForceUpdateResponse
import jp.dalsarex.android.app.repository.ForceUpdateRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import javax.inject.Inject

class LaunchViewModel @Inject constructor(
    private val repository: ForceUpdateRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Read once when the ViewModel is created and kept across configuration changes. Later
     * preference changes are not seen by this instance. The walkthrough ends with a sign-in or a
     * registration, which saves the access token.
     */
    val walkthroughCompleted: Boolean = preferencesRepository.hasAccessToken

    /**
     * Exceptions propagate to the caller, which handles them.
     */
    suspend fun fetchForceUpdate(): ForceUpdateResponse = repository.fetchForceUpdate()
}

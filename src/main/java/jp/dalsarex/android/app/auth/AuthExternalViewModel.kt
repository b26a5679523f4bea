/*
 * Loads the external-app authorization details for a session key and lets the UI register the
 * public functions for that same key. Construction calls fetch, and its response is turned into
 * the displayed text and image URL through mapped LiveData. The fetch and register calls share
 * status and errorEvent, so whichever call finishes last sets status. With a null session key,
 * neither call does anything and status is never set.
 */
package jp.dalsarex.android.app.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.response.ExternalApp
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsRegisterResponse
import jp.dalsarex.android.app.entity.network.response.PublicFunctionsStartResponse
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.PublicFunctionsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class AuthExternalViewModel(
    private val sessionKey: String?,
    preferencesRepository: PreferencesRepository,
    private val context: Context,
    private val repository: PublicFunctionsRepository
) :
    ViewModel() {

    /**
     * Lets the session key be given at creation time, while the other constructor arguments come
     * from whoever implements this interface.
     */
    interface Factory {
        fun create(sessionKey: String?): AuthExternalViewModel
    }

    val status = MutableLiveData<NetworkState>()
    /**
     * Failures are wrapped in Lazy before they are posted, so observers receive them as one-off
     * events.
     */
    val errorEvent = MutableLiveData<Lazy<Throwable?>>()

    private val startResponse = MutableLiveData<PublicFunctionsStartResponse>()
    /**
     * This mapped value and the ones below emit nothing until startResponse gets its first value.
     */
    private val externalApp: LiveData<ExternalApp> =
        Transformations.map(startResponse) { it.application }
    val requiredFunctionsMessage: LiveData<String> =
        Transformations.map(startResponse) { response ->
            context.getString(
                R.string.auth_external_functions_required,
                response.requiredFunctions.joinToString("、") { it.name }
            )
        }
    val externalAccessMessage: LiveData<String> =
        Transformations.map(externalApp) { app ->
            context.getString(
                R.string.auth_external_access_required,
                app.name
            )
        }
    val externalAppImageUrl: LiveData<String> =
        Transformations.map(externalApp) { it.imageUrl }

    /**
     * This is read once, when the ViewModel is created, and is not refreshed later.
     */
    val preferenceEnabled = preferencesRepository.hasAccessToken()

    val registerResponse = MutableLiveData<PublicFunctionsRegisterResponse>()

    init {
        // Loading starts as soon as the ViewModel exists, so observers may see loading status
        // before they subscribe.
        fetch()
    }

    fun fetch() {
        // Returning early here leaves status untouched, so no loading state appears for a missing
        // key.
        sessionKey ?: return
        status.value = NetworkState.loading()

        viewModelScope.launch {
            runCatching {
                repository.startPublicFunction(sessionKey)
            }.fold(
                onSuccess = { response ->
                    startResponse.value = response
                    status.value = NetworkState.success()
                },
                onFailure = { e ->
                    status.value = NetworkState.error(e)
                    errorEvent.value = Lazy(e)
                }
            )
        }
    }

    fun register() {
        sessionKey ?: return
        status.value = NetworkState.loading()

        viewModelScope.launch {
            runCatching {
                // Registration uses only the session key and does not wait for fetch to finish.
                repository.registerPublicFunction(sessionKey)
            }.fold(
                onSuccess = { response ->
                    registerResponse.value = response
                    status.value = NetworkState.success()
                },
                onFailure = { e ->
                    status.value = NetworkState.error(e)
                    errorEvent.value = Lazy(e)
                }
            )
        }
    }
}

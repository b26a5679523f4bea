/*
 * Runs the Google link request for GoogleLinkFragment and reports its outcome. Each connectGoogle
 * call sets exactly one of the two LiveData fields: successResult with Lazy(Unit), or errorResult
 * with the thrown error wrapped in Lazy.
 */
package jp.dalsarex.android.app.ui.settings.externalapps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.repository.ExternalServicesRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy

import kotlinx.coroutines.launch

/**
 * GoogleLinkFragment に紐づく ViewModel です。
 */
class GoogleLinkViewModel(
    private val repository: ExternalServicesRepository
) : ViewModel() {
    /**
     * 正常に連携した場合のLiveData
     */
    val successResult = MutableLiveData<Lazy<Unit>>()

    /**
     * 連携に失敗した場合のLiveData
     */
    val errorResult = MutableLiveData<Lazy<Throwable>>()

    /**
     * Googleアカウントを連携します。
     */
    fun connectGoogle(authResult: SnsAccount) {
        // Setting value directly works because viewModelScope runs on the main dispatcher. A call
        // still pending when the ViewModel is cleared is cancelled.
        viewModelScope.launch {
            runCatching { repository.connect(authResult) }
                .onSuccess { successResult.value = Lazy(Unit) }
                .onFailure { errorResult.value = Lazy(it) }
        }
    }
}

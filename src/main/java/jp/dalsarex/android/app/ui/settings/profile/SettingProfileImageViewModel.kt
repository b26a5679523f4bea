/*
 * Fetches the current profile icon URL when created, lets the screen replace that URL, and uploads
 * the chosen URL through the repository. isLoading has no value until the first fetch ends, which
 * sets it to false. An update sets it to true, and only an update failure or setIconUrl sets it
 * back to false. Fetch errors go to error, while an update's result goes to updateSuccess or
 * updateError.
 */
package jp.dalsarex.android.app.ui.settings.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingProfileImageViewModel(private val repository: SettingsRepository) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    /**
     * アイコン画像のURL
     */
    val iconUrl = MutableLiveData<String>()

    /**
     * 読み込みエラー
     */
    val error = MutableLiveData<Lazy<Throwable>>()

    /**
     * アイコン更新成功
     */
    val updateSuccess = MutableLiveData<Unit>()

    /**
     * アイコン更新エラー
     */
    val updateError = MutableLiveData<Lazy<Throwable>>()

    init {
        viewModelScope.launch {
            runCatching {
                repository.getProfileIcon()
            }.fold(
                onSuccess = { response ->
                    iconUrl.value = response.userImageUrl
                },
                onFailure = { e ->
                    error.value = Lazy(e)
                }
            )
            // Runs after either branch, so the initial fetch clears isLoading whether it succeeded
            // or failed.
            isLoading.value = false
        }
    }

    /**
     * アイコン画像のURLを更新する。
     */
    fun setIconUrl(url: String?) {
        iconUrl.value = url
        // Picking a new URL also clears isLoading, including while an earlier update is still
        // running.
        isLoading.value = false
    }

    /**
     * アイコン更新する
     */
    fun updateIcon() {
        // With no URL there is nothing to upload, so no state changes and no request is made.
        val url = iconUrl.value ?: return
        isLoading.value = true
        viewModelScope.launch {
            runCatching {
                // The URL was captured before launch, so a setIconUrl call made during the upload
                // does not change what is sent. On success isLoading stays true.
                repository.updateProfileImage(url)
            }.fold(
                onSuccess = {
                    updateSuccess.value = Unit
                },
                onFailure = { e ->
                    isLoading.value = false
                    updateError.value = Lazy(e)
                }
            )
        }
    }
}

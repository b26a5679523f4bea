/*
 * Keeps the editable list of user tags for a profile settings screen. Tags loaded from the
 * repository at start go into a private mutable list, and each change is published as a fresh
 * read-only copy through userTagsLiveData. canAddTagLiveData is derived from that copy, and save
 * sends the private list in a SettingsUpdateProfileUserTagRequest, reporting success or failure
 * once through saveResult.
 */
package jp.dalsarex.android.app.ui.settings.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.UserTag
import jp.dalsarex.android.app.entity.network.request.SettingsUpdateProfileUserTagRequest
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingProfileUserTagViewModel(
    private val repository: SettingsRepository
) : ViewModel() {

    private val userTags = arrayListOf<UserTag>()
    /**
     * Publishing copies keeps observers from seeing later changes to userTags; the initial value
     * is an empty list.
     */
    val userTagsLiveData = MutableLiveData(userTags.toList())
    val canAddTagLiveData = userTagsLiveData.map {
        // With 9 tags this is true and with 10 it is false; addTag itself does not check the
        // limit.
        it.size < 10
    }

    val loading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Lazy<Throwable>>()
    val saveResult = MutableLiveData<Lazy<NetworkState>>()

    init {
        viewModelScope.launch {
            loading.value = false
            runCatching {
                repository.getSetting()
            }.fold(
                onSuccess = { setting ->
                    userTags.addAll(setting.tags ?: emptyList())
                    userTagsLiveData.value = userTags.toList()
                },
                onFailure = { e ->
                    errorEvent.value = Lazy(e)
                }
            )
            loading.value = true
        }

    }


    fun addTag(tag: UserTag) {
        userTags.add(tag)
        userTagsLiveData.value = userTags.toList()
    }

    fun removeTag(tag: UserTag) {
        // Removes only the first equal tag; if none matches, the list is unchanged but still
        // re-emitted.
        userTags.remove(tag)
        userTagsLiveData.value = userTags.toList()
    }

    fun save() {
        viewModelScope.launch {
            loading.value = false
            runCatching {
                val request = SettingsUpdateProfileUserTagRequest(userTags)
                repository.updateUserTag(request)
            }.fold(
                onSuccess = {
                    saveResult.value = Lazy(NetworkState.SUCCESS)
                },
                onFailure = { e ->
                    saveResult.value = Lazy(NetworkState.errorFrom(e))
                }
            )
            loading.value = true
        }
    }
}

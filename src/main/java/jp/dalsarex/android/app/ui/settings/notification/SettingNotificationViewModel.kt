/*
 * Fetches notification settings from the server, turns them into an entity and replaces its sound
 * with the locally stored preference before publishing it. Saving reverses this: the sound goes to
 * local preferences first, then the converted settings go to the server, and the outcome is posted
 * as a Result.
 */
package jp.dalsarex.android.app.ui.settings.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.SettingNotification
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SettingsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch

class SettingNotificationViewModel(
    private val repository: SettingsRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    val settingLiveData = MutableLiveData<SettingNotification>()
    val errorLiveData = MutableLiveData<Lazy<Throwable>>()
    val saveResultLiveData = MutableLiveData<Lazy<kotlin.Result<Unit>>>()

    init {
        viewModelScope.launch {
            val entity = runCatching { repository.getNotificationSettings() }
                .getOrElse { e ->
                    errorLiveData.value = Lazy(e)
                    // After a load failure settingLiveData is never set.
                    return@launch
                }
                .toEntity()
            // The local value replaces whatever sound the server data produced.
            entity.sound = preferencesRepository.getNotificationSound()
            settingLiveData.value = entity
        }
    }

    fun save(setting: SettingNotification) {
        viewModelScope.launch {
            // The sound is stored before the network call, so it stays changed even if the update
            // below fails.
            preferencesRepository.setNotificationSound(setting.sound)
            val result = runCatching {
                repository.updateNotificationSettings(setting.toNetwork())
            }
            // Success and failure are both posted, and the activity decides which message to show.
            saveResultLiveData.value = Lazy(result)
        }
    }
}

/*
 * Writes the held Boolean under the notification-sound setting key of the mutable preferences
 * editor given to invoke.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class NotificationSoundSaver(private val value: Boolean) {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[PreferencesRepository.SETTING_NOTIFICATION_SOUND_KEY] = value
    }
}

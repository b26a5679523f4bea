/*
 * Edit action that writes a whole reminder setting in one pass: vibration, sound, hour, minute and
 * an enables string.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveReminder(
    private val vibrationEnabled: Boolean,
    private val soundEnabled: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val sb: StringBuilder,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.REMINDER_VIBRATION_KEY] = vibrationEnabled
        preferences[PreferencesRepository.REMINDER_SOUND_KEY] = soundEnabled
        preferences[PreferencesRepository.REMINDER_HOUR_KEY] = hour
        preferences[PreferencesRepository.REMINDER_MINUTE_KEY] = minute
        // The builder is turned into a string when the action runs, not when it is constructed, so
        // any change made to sb before then is what gets stored.
        preferences[PreferencesRepository.REMINDER_ENABLES_KEY] = sb.toString()
    }
}

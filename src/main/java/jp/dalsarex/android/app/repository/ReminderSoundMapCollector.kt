/*
 * Reads the reminder-sound flag from each preference snapshot and emits it downstream.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class ReminderSoundMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        // Sound defaults to off, so a snapshot without the key emits false.
        val reminderSound = preferences[PreferencesRepository.REMINDER_SOUND_KEY] ?: false
        collector.emit(reminderSound)
    }
}

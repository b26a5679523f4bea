/*
 * Reads the reminder-vibration flag from each preference snapshot and emits it downstream.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class ReminderVibrationMapCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        // Vibration defaults to on, unlike the sound flag, so a snapshot without the key emits
        // true.
        val vibration = preferences[PreferencesRepository.REMINDER_VIBRATION_KEY] ?: true
        collector.emit(vibration)
    }
}

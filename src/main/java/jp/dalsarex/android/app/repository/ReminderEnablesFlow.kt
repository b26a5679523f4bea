/*
 * Maps each upstream Preferences to the stored reminder-enables string, emitting one String per
 * upstream value.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderEnablesFlow(private val upstream: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // When REMINDER_ENABLES_KEY is absent, the fixed default "1111111" is emitted instead.
        upstream.collect { preferences ->
            val reminderEnables = preferences[PreferencesRepository.REMINDER_ENABLES_KEY] ?: "1111111"
            collector.emit(reminderEnables)
        }
    }
}

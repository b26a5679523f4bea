/*
 * Maps each upstream Preferences to the stored reminder hour, falling back to 20 when
 * REMINDER_HOUR_KEY is missing.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderHourFlow(private val upstream: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Upstream exceptions are not caught here and reach the collector unless they are handled
        // upstream.
        upstream.collect { preferences ->
            val reminderHour = preferences[PreferencesRepository.REMINDER_HOUR_KEY] ?: 20
            collector.emit(reminderHour)
        }
    }
}

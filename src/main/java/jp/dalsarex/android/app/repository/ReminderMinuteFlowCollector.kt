/*
 * Receives Preferences and forwards the stored reminder minute, or 0 when it is absent, to a
 * wrapped Int collector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderMinuteFlowCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val reminderMinute = value[PreferencesRepository.REMINDER_MINUTE_KEY] ?: 0
        // The call suspends until the wrapped collector has handled the minute.
        collector.emit(reminderMinute)
    }
}

/*
 * Gives the same recovery as its sibling handlers: an IOException is reported through the
 * repository's crashlytics and then empty Preferences are emitted, while everything else is
 * rethrown.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class GetReminderHourErrorHandler(private val repository: PreferencesRepository) {

    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        val exception = cause as? IOException ?: throw cause
        repository.crashlytics.recordException(exception)
        // ReminderHourFlow would turn these empty Preferences into 20, its fallback hour.
        collector.emit(emptyPreferences())
    }
}

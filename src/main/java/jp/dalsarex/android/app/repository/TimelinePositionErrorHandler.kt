/*
 * Handles failures of a Preferences flow for the timeline position. An IOException is recorded
 * through repository.crashlytics and turned into one empty snapshot, and any other throwable is
 * rethrown.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class TimelinePositionErrorHandler(private val repository: PreferencesRepository) {
    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            repository.crashlytics.recordException(cause)
            // An empty snapshot makes IntMappingCollector emit its default position of 0.
            collector.emit(emptyPreferences())
            return
        }
        throw cause
    }
}

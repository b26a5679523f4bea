/*
 * Handles failures of a Preferences flow. An IOException is recorded and replaced by an empty
 * snapshot, and every other throwable is rethrown to the caller.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationSoundErrorHandler(private val repository: PreferencesRepository) {
    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            repository.crashlytics.recordException(cause)
            // Emitting emptyPreferences keeps values flowing, so a mapper such as
            // BooleanMappingCollector falls back to its default of false.
            collector.emit(emptyPreferences())
            return
        }
        throw cause
    }
}

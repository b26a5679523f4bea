/*
 * Serves as a catch action for a Preferences flow. I/O failures are recorded through the
 * repository's crashlytics field and swapped for a single empty snapshot, and every other
 * throwable is rethrown.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Falls back to empty preferences when reading fails with an IOException.
internal class SharedTwitterStatusErrorHandler(private val repository: PreferencesRepository) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            repository.crashlytics.recordException(cause)
            // With no CONNECTED_TWITTER_KEY in the empty snapshot, a SharedTwitterStatusCollector
            // placed after it would emit false.
            collector.emit(emptyPreferences())
        } else {
            // Non-I/O errors still end the flow rather than passing as a normal value.
            throw cause
        }
    }
}

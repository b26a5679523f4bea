/*
 * Acts as a catch action for a Preferences flow. When reading throws an IOException, it records
 * the error through the repository's crashlytics field and emits one empty snapshot, and it
 * rethrows anything else.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import java.io.IOException

// Falls back to empty preferences when reading fails with an IOException.
internal class WhatsNewFlowErrorHandler(private val repository: PreferencesRepository) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            repository.crashlytics.recordException(cause)
            // If WhatsNewFlowCollector follows this handler, the empty snapshot comes through as
            // null.
            collector.emit(emptyPreferences())
        } else {
            // Other failures propagate unchanged and end the flow.
            throw cause
        }
    }
}

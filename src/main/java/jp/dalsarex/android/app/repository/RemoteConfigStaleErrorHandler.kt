/*
 * Turns a preferences read failure into a fallback value for the downstream collector, while any
 * other throwable propagates to the caller.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Reports I/O failures and falls back to empty preferences; rethrows anything else.
internal class RemoteConfigStaleErrorHandler(private val repository: PreferencesRepository) {
    suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        when(cause) {
            is IOException -> {
                repository.crashlytics.recordException(cause)
                // Empty preferences hold no keys, so each lookup on them returns null.
                collector.emit(emptyPreferences())
            }
            else -> throw cause
        }
    }
}

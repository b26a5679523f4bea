/*
 * Handles a failure raised while reading preferences, given the downstream collector and the
 * thrown cause, so that reads can carry on.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Reports I/O failures and falls back to empty preferences; rethrows anything else.
internal class AgreedMessageErrorHandler(private val repository: PreferencesRepository) {
    suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        when(cause) {
            is IOException -> {
                repository.crashlytics.recordException(cause)
                // Empty preferences hold no keys, so every lookup on them returns null.
                collector.emit(emptyPreferences())
            }
            else -> throw cause
        }
    }
}

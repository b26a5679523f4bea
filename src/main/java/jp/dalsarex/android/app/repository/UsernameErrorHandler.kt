/*
 * Handles a failure raised while reading preferences, given the downstream collector and the
 * thrown cause.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Reports I/O failures and falls back to empty preferences; rethrows anything else.
internal class UsernameErrorHandler(private val repository: PreferencesRepository) {
    suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        when(cause) {
            is IOException -> {
                // The cause is recorded before the fallback is emitted, so an I/O error is logged
                // yet collection goes on.
                repository.crashlytics.recordException(cause)
                collector.emit(emptyPreferences())
            }
            else -> throw cause
        }
    }
}

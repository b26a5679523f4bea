/*
 * Recovers from a failed preferences read: an IOException is recorded through the repository's
 * crashlytics and answered with one empty snapshot, and other errors are rethrown.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class JobCodeRecovery(
    private val repository: PreferencesRepository
) {

    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        cause: Throwable
    ) {
        if (cause !is IOException) throw cause
        repository.crashlytics.recordException(cause)
        // Through JobCodeEmitter, this empty snapshot becomes job code 0.
        collector.emit(emptyPreferences())
    }
}

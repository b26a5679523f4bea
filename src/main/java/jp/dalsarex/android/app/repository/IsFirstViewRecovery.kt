/*
 * Recovers from a failed preferences read: an IOException is recorded through the repository's
 * crashlytics and answered with one empty snapshot, and other errors propagate.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal class IsFirstViewRecovery(
    private val repository: PreferencesRepository
) {

    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        cause: Throwable
    ) {
        if (cause !is IOException) throw cause
        repository.crashlytics.recordException(cause)
        // Read by IsFirstViewEmitter, this empty snapshot yields true.
        collector.emit(emptyPreferences())
    }
}

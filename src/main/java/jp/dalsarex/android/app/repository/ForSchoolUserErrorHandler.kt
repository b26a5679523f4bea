/*
 * Has the shape of a catch action for a Preferences flow. An IOException is recorded through the
 * repository's crashlytics field and replaced by one empty snapshot, while any other failure
 * propagates.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Falls back to empty preferences when reading fails with an IOException.
internal class ForSchoolUserErrorHandler(private val repository: PreferencesRepository) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            repository.crashlytics.recordException(cause)
            // An empty snapshot holds no FS_KEY, so a ForSchoolUserCollector placed after it would
            // forward false.
            collector.emit(emptyPreferences())
        } else {
            // Rethrowing lets any non-I/O failure end the flow instead of being masked as an empty
            // result.
            throw cause
        }
    }
}

/*
 * Handles a failure while reading reminder-vibration preferences. An IOException is recorded
 * through the repository's crashlytics before the substitute snapshot is emitted, and any other
 * throwable is rethrown to the collector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ReminderVibrationErrorHandler(private val repository: PreferencesRepository) {
    suspend fun handle(collector: FlowCollector<Preferences>, error: Throwable) {
        // Dataを読み込む際にエラーが発生した場合は空のデータとして返す
        if (error is IOException) {
            // Recording comes first, so the exception is logged even if emitting the substitute
            // then fails downstream.
            repository.crashlytics.recordException(error)
            collector.emit(emptyPreferences())
        } else {
            throw error
        }
    }
}

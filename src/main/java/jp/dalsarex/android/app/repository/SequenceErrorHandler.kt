/*
 * Keeps the section sequence preferences flow alive on I/O failure by recording the IOException
 * through the repository's crashlytics and emitting empty Preferences; any other throwable is
 * rethrown.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class SequenceErrorHandler(private val repository: PreferencesRepository) {
  suspend operator fun invoke(
    collector: FlowCollector<Preferences>,
    cause: Throwable,
  ) {
    when (cause) {
      is IOException -> {
        repository.crashlytics.recordException(cause)
        collector.emit(emptyPreferences())
      }
      else -> throw cause
    }
  }
}

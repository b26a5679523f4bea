/*
 * Catches failures while reading the promotion start date preferences: an IOException goes to the
 * repository's crashlytics and an empty Preferences is emitted instead, which downstream reads as
 * no stored date.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionStartDateErrorHandler(private val repository: PreferencesRepository) {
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

/*
 * Emits the high school background name from each Preferences snapshot, so after an empty snapshot
 * from the error handler, collectors see an empty string.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class HighSchoolNameFlowCollector(private val collector: FlowCollector<String>) :
  FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(value[PreferencesRepository.HIGH_SCHOOL_EDUCATIONAL_BACKGROUND_NAME_KEY] ?: "")
  }
}

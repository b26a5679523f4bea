/*
 * Reads LOG_STUDY_RECORD_COUNT_KEY from each snapshot and emits it downstream, defaulting to 0
 * when the key was never written or the snapshot is empty.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LogCountFlowCollector(private val collector: FlowCollector<Int>) :
  FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(value[PreferencesRepository.LOG_STUDY_RECORD_COUNT_KEY] ?: 0)
  }
}

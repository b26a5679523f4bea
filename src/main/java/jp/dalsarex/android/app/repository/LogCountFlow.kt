/*
 * Exposes the stored study record count as a Flow<Int>; each upstream Preferences snapshot is
 * mapped by a LogCountFlowCollector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LogCountFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream
      .collect(LogCountFlowCollector(collector))
  }
}

/*
 * Exposes the stored access token as a Flow<String> by collecting the upstream Preferences through
 * an AccessTokenFlowCollector, one string per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenFlow(private val upstream: Flow<Preferences>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream
      .collect(AccessTokenFlowCollector(collector))
  }
}

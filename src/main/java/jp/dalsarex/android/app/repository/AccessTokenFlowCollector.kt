/*
 * Forwards the ACCESS_TOKEN_KEY value of each Preferences snapshot downstream; when the key is
 * absent, an empty string is emitted instead of null.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AccessTokenFlowCollector(private val collector: FlowCollector<String>) :
  FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(value[PreferencesRepository.ACCESS_TOKEN_KEY] ?: "")
  }
}

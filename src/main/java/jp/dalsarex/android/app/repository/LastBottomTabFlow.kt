/*
 * Maps each preferences snapshot from the source flow to the last opened tab name, emitting one
 * String per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastBottomTabFlow(
    private val source: Flow<Preferences>,
    private val defaultTab: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            // When the key is absent, the value falls back to defaultTab.
            collector.emit(it[PreferencesRepository.LAST_OPEN_TAB_NAME_KEY] ?: defaultTab)
        }
    }
}

/*
 * Maps each Preferences snapshot to the stored timeline position and forwards it to the wrapped
 * Int collector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntMappingCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When the key is absent, 0 is emitted.
        collector.emit(value[PreferencesRepository.TIMELINE_POSITION_KEY] ?: 0)
    }
}

/*
 * Maps each Preferences snapshot to its CONNECTED_TWITTER_KEY value and forwards it, so a missing
 * key reaches downstream as false.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SharedTwitterStatusCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepository.CONNECTED_TWITTER_KEY] ?: false)
    }
}

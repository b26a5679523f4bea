/*
 * Maps each preferences snapshot from the source flow to the remote config stale flag, emitting
 * one Boolean per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteConfigStaleFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // An absent key reads as false.
            collector.emit(it[PreferencesRepository.REMOTE_CONFIG_STALE_KEY] ?: false)
        }
    }
}

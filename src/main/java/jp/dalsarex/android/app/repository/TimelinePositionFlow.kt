/*
 * Exposes the stored timeline position as a Flow<Int> by wrapping the downstream collector in
 * IntMappingCollector and collecting upstream through it.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimelinePositionFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IntMappingCollector(collector))
    }
}

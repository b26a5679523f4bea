/*
 * Turns a stream of preference snapshots into a string stream, emitting one string per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AlignmentSequenceFlow(private val flow: Flow<Preferences>, private val defaultValue: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection gets a new mapping collector, so concurrent collectors share no state.
        flow.collect(AlignmentSequenceMapCollector(collector, defaultValue))
    }
}

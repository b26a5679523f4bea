/*
 * Presents a preference-snapshot stream as an Int stream by collecting the source through a
 * ReminderMinuteFlowCollector that wraps the downstream collector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class HomeCountFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = flow.collect(ReminderMinuteFlowCollector(collector))
}

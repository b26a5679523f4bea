/*
 * Turns a Preferences flow into a Boolean flow by collecting upstream through
 * SharedTwitterStatusCollector, one value per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedTwitterStatusFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(SharedTwitterStatusCollector(collector))
}

/*
 * Int flow where each collect runs the upstream preferences flow through a JobCodeEmitter, so each
 * snapshot yields one job code.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class JobCodeFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(JobCodeEmitter(collector))
    }
}

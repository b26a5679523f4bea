/*
 * Turns a Preferences flow into a nullable OffsetDateTime flow. Each collection collects upstream
 * through a new StartDateFlowCollector that wraps the downstream collector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OffsetDateTimeFlow(private val upstream: Flow<Preferences>) :
    Flow<OffsetDateTime?> {

    override suspend fun collect(collector: FlowCollector<OffsetDateTime?>) {
        upstream.collect(
            StartDateFlowCollector(collector)
        )
    }
}

/*
 * String flow where each collect drives the upstream preferences flow through a
 * TutorialStatusEmitter, yielding one status value per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TutorialStatusFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TutorialStatusEmitter(collector))
    }
}

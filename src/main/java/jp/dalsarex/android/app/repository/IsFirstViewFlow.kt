/*
 * Boolean flow where each collect starts its own collection of the upstream preferences flow
 * through an IsFirstViewEmitter for the given feature.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import jp.dalsarex.android.app.entity.HomeFeatureType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsFirstViewFlow(
    private val upstream: Flow<Preferences>,
    private val type: HomeFeatureType
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsFirstViewEmitter(collector, type))
    }
}

/*
 * Cold Boolean flow: each collect call subscribes to upstream again through a fresh
 * AdvertisingHideUserCollector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdvertisingHideUserFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Suspends until upstream completes or fails.
        upstream.collect(AdvertisingHideUserCollector(collector))
    }
}

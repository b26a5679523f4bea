/*
 * Cold User flow: each collect call routes upstream preferences through a new OwnerDataCollector
 * that shares this repository.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import jp.dalsarex.android.app.entity.network.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OwnerDataFlow(
    private val upstream: Flow<Preferences>,
    private val repository: PreferencesRepository
) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        // Every subscriber re-reads the repository-backed fields on each snapshot.
        upstream.collect(OwnerDataCollector(collector, repository))
    }
}

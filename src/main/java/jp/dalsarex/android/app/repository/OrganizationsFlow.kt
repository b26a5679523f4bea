/*
 * String flow where each collect drives the upstream preferences flow through an
 * OrganizationsEmitter, yielding one organization value per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrganizationsFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(OrganizationsEmitter(collector))
    }
}

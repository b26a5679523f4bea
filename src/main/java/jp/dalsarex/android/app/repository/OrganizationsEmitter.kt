/*
 * Forwards the stored organization string from each preferences snapshot, or an empty string when
 * the key is missing.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class OrganizationsEmitter(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepository.USER_ORGANIZATION_KEY] ?: "")
    }
}

/*
 * Forwards the SHOWED_WHATS_NEW_NEWS_KEY string from each snapshot. Unlike the Boolean collectors
 * it applies no default, so an absent key reaches downstream as null.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WhatsNewFlowCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepository.SHOWED_WHATS_NEW_NEWS_KEY])
    }
}

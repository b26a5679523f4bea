/*
 * Maps each upstream Preferences to the stored show-home count, defaulting to 0 when
 * SHOW_HOME_COUNT_KEY is missing.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowHomeCountFlow(private val upstream: Flow<Preferences>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Emission runs inside upstream's collect block, so a slow downstream collector also holds
        // back upstream.
        upstream.collect { preferences ->
            val showHomeCount = preferences[PreferencesRepository.SHOW_HOME_COUNT_KEY] ?: 0
            collector.emit(showHomeCount)
        }
    }
}

/*
 * Maps each preferences snapshot from the source flow to the stored username, emitting one String
 * per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UsernameFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect {
            // An absent key yields an empty string.
            collector.emit(it[PreferencesRepository.USERNAME_KEY] ?: "")
        }
    }
}

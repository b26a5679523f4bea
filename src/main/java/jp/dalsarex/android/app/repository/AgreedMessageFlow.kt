/*
 * Maps each preferences snapshot from the source flow to the stored agreement flag, emitting one
 * Boolean per snapshot.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AgreedMessageFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // An absent key, as in empty preferences, reads as false.
            collector.emit(it[PreferencesRepository.AGREED_MESSAGE_AGREEMENT_KEY] ?: false)
        }
    }
}

/*
 * Maps each preferences snapshot to its stored job code and forwards it, emitting 0 when the key
 * is absent.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class JobCodeEmitter(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepository.JOB_CODE_KEY] ?: 0)
    }
}

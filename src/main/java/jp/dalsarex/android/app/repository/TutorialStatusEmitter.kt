/*
 * Forwards the stored tutorial status string from each preferences snapshot, or an empty string
 * when the key is missing.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TutorialStatusEmitter(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesRepository.TUTORIAL_STATUS_KEY] ?: "")
    }
}

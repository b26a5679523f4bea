/*
 * Adapts a Preferences stream into a Boolean stream by forwarding, for each snapshot, the stored
 * notification-sound setting.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanMappingCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields false, so an empty snapshot emits false.
        collector.emit(value[PreferencesRepository.SETTING_NOTIFICATION_SOUND_KEY] ?: false)
    }
}

/*
 * Turns each preferences snapshot into a Boolean for the chosen feature and forwards it
 * downstream.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import jp.dalsarex.android.app.entity.HomeFeatureType
import kotlinx.coroutines.flow.FlowCollector

internal class IsFirstViewEmitter(
    private val collector: FlowCollector<Boolean>,
    private val type: HomeFeatureType
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The stored flag is inverted, so a stored true emits false, and a missing key, as in an
        // empty snapshot, emits true.
        val isFirstView = when (type) {
            HomeFeatureType.LEARNING_MATERIAL_SEARCH -> value[PreferencesRepository.FIRST_VIEW_LEARNING_MATERIAL_SEARCH_KEY]?.not() ?: true
            HomeFeatureType.GOOD_JOB -> value[PreferencesRepository.FIRST_VIEW_GOODJOB_KEY]?.not() ?: true
        }
        collector.emit(isFirstView)
    }
}

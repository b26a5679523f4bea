/*
 * Edit action that marks a home feature as first viewed by setting that feature's flag to true in
 * the mutable preferences.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences
import jp.dalsarex.android.app.entity.HomeFeatureType

internal class SaveFirstViewed(private val feature: HomeFeatureType) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Only these two feature types have a flag here, so any other feature leaves the
        // preferences untouched.
        when (feature) {
            HomeFeatureType.LEARNING_MATERIAL_SEARCH -> {
                preferences[PreferencesRepository.FIRST_VIEW_LEARNING_MATERIAL_SEARCH_KEY] = true
            }
            HomeFeatureType.GOOD_JOB -> {
                preferences[PreferencesRepository.FIRST_VIEW_GOODJOB_KEY] = true
            }
            else -> {}
        }
    }
}

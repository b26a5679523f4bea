/*
 * Captures a position and, when invoked, stores it under the timeline position key, which
 * IntMappingCollector reads back.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class TimelinePositionSetter(private val position: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.TIMELINE_POSITION_KEY] = position
    }
}

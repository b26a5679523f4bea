/*
 * When invoked, writes a fixed study-record log count into MutablePreferences, replacing any
 * earlier value under that key.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class LogCountSetter(private val count: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.LOG_STUDY_RECORD_COUNT_KEY] = count
    }
}

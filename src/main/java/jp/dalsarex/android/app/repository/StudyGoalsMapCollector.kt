/*
 * Reads the user's study-goal text from each preference snapshot and emits it downstream.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class StudyGoalsMapCollector(private val collector: FlowCollector<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        // A missing key emits an empty string, so downstream always receives a non-null value.
        val value = preferences[PreferencesRepository.USER_STUDY_GOALS_KEY] ?: ""
        collector.emit(value)
    }
}

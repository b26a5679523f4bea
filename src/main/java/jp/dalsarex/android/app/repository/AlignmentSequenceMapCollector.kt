/*
 * Maps each preference snapshot to its stored alignment-sequence string and passes that string
 * downstream.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class AlignmentSequenceMapCollector(private val collector: FlowCollector<String>, private val defaultValue: String) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the upstream ever emits something other than
        // Preferences.
        val preferences = value as Preferences
        // A missing key yields defaultValue, so an empty snapshot still emits one value.
        val value = preferences[PreferencesRepository.STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY] ?: defaultValue
        collector.emit(value)
    }
}

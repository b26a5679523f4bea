/*
 * Turns a preference-snapshot stream into a string stream of study goals, with a new
 * StudyGoalsMapCollector for each collection.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StudyGoalsFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = flow.collect(StudyGoalsMapCollector(collector))
}

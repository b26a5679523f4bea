/*
 * Turns a preference-snapshot stream into a Boolean stream, one reminder-sound flag per snapshot,
 * with a new ReminderSoundMapCollector for each collection.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ReminderSoundFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect(ReminderSoundMapCollector(collector))
}

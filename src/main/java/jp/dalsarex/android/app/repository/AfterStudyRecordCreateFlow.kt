/*
 * Cold flow of the after-record-creation flag; every collect call wraps the caller in a new
 * AfterStudyRecordCreateCollector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AfterStudyRecordCreateFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AfterStudyRecordCreateCollector(collector))
    }
}

/*
 * Turns each preferences snapshot into the after-record-creation Boolean, emitting once per
 * upstream value to the wrapped collector.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** 記録投稿後フラグの監視結果を受け取るクラス。 */
class AfterStudyRecordCreateCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    /**
     * 記録投稿後フラグのデータを復元。
     *
     * @param value 保存データ。
     */
    override suspend fun emit(value: Preferences) {
        with(value) {
            // An absent key, as in an empty snapshot, defaults to false, so downstream never sees
            // null.
            val afterStudyRecordCreate = get(PreferencesRepository.AFTER_STUDY_RECORD_CREATE_KEY) ?: false
            collector.emit(afterStudyRecordCreate)
        }
    }
}

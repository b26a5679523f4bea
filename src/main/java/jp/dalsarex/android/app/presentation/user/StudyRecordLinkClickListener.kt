/*
 * Opens the study-record detail screen for the record's id, behaving the same as
 * StudyRecordClickListener.
 */
package jp.dalsarex.android.app.presentation.user

import android.view.View
import jp.dalsarex.android.app.entity.TimelineType
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord

internal class StudyRecordLinkClickListener(
    private val record: TimelineRecord,
    private val activity: UserDetailActivity,
    list: List<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.timelineDetailNavigator.open(
            activity,
            TimelineType.STUDY_RECORD,
            record.id
        )
    }
}

/*
 * Opens the timeline detail screen for a record as a study record, identified by the record's id.
 */
package jp.dalsarex.android.app.presentation.user

import android.view.View
import jp.dalsarex.android.app.entity.TimelineType
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord

internal class StudyRecordClickListener(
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

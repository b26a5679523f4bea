/*
 * Opens the full-screen image viewer for a timeline record, passing the record's username,
 * nickname and posting time.
 */
package jp.dalsarex.android.app.presentation.user

import android.view.View
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord

internal class ImageClickListener(
    private val record: TimelineRecord,
    private val activity: UserDetailActivity,
    list: List<*>
) : View.OnClickListener {
    /**
     * Only the first image is opened, so the record must have at least one image.
     */
    override fun onClick(v: View) {
        // 最初の画像のみ
        activity.imageViewerNavigator.open(
            activity,
            record.images[0].url,
            record.username,
            record.nickname,
            record.postedAt
        )
    }
}

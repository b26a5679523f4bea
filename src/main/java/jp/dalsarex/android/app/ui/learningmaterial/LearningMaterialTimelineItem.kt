/*
 * Groupie item for one study record on a timeline, keyed by the record id. bind hands the record
 * to the data-binding layout and wires four click targets. The row and the action button both open
 * the study-record feed item for the record's event id, the avatar opens the poster's profile, and
 * the menu icon opens a review share screen built from the record.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.content.Context
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemBinding

/**
 * タイムラインの記録の1単位を表示するアイテム
 *
 * @param timelineRecord タイムラインの記録
 */
data class LearningMaterialTimelineItem(
    val timelineRecord: TimelineRecord,
    private val userDetailRouter: AccountPageNavigator,
    private val timelineRouter: CategoryNavigator,
    private val imageRouter: ReviewNavigator
) : BindableItem<TimelineItemBinding>(timelineRecord.recordId.toLong()) {

    override fun getLayout(): Int = R.layout.timeline_item_study_record

    override fun initializeViewBinding(view: View): TimelineItemBinding {
        return TimelineItemBinding.bind(view)
    }

    override fun bind(viewBinding: TimelineItemBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.setTimelineRecord(timelineRecord)
        // The context is read once from the root at bind time and captured by all four listeners.
        viewBinding.root.setOnClickListener { onRecordClick(context, it) }
        viewBinding.avatarImage.setOnClickListener { onUserClick(context, it) }
        viewBinding.menuIcon.setOnClickListener { onImageClick(context, it) }
        viewBinding.actionButton.setOnClickListener { onTimelineClick(context, it) }
        viewBinding.executePendingBindings()
    }

    /**
     * ユーザーのプロフィールに遷移
     */
    private fun onUserClick(context: Context, view: View) {
        userDetailRouter.openProfile(context, timelineRecord.username)
    }

    /**
     * 記録の画像
     */
    private fun onImageClick(context: Context, view: View) {
        // Passes the first image URL together with the record comment, the poster's image URL and
        // the nickname.
        imageRouter.openReviewShare(
            context,
            timelineRecord.images[0].url,
            timelineRecord.recordComment,
            timelineRecord.userImageUrl,
            timelineRecord.nickname
        )
    }

    /**
     * 記録のタイムラインに遷移
     */
    private fun onTimelineClick(context: Context, view: View) {
        // This has the same target as onRecordClick, so the action button and a tap on the row
        // lead to the same screen.
        timelineRouter.openFeedItem(context, FeedItemType.STUDY_RECORD, timelineRecord.eventId)
    }

    /**
     * 記録のタイムラインに遷移
     */
    private fun onRecordClick(context: Context, view: View) {
        timelineRouter.openFeedItem(context, FeedItemType.STUDY_RECORD, timelineRecord.eventId)
    }
}

/*
 * Maps a feed item type to the layout resource used to draw it in the timeline, and returns null
 * for types that have no such layout.
 */
@file:JvmName("ActivityTypeMapper")

package jp.dalsarex.android.app.ui.common.extensions

import androidx.annotation.LayoutRes
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.ui.common.R

/**
 * Six types have a layout, for example QUIZ gives R.layout.timeline_item_quiz, and any other type
 * falls through to null, which callers must handle.
 */
@LayoutRes
fun FeedItemType.getActivityTypeLabel(): Int? = when (this) {
    FeedItemType.STUDY_RECORD -> R.layout.timeline_item_study_record
    FeedItemType.STUDY_ACHIEVEMENT -> R.layout.timeline_item_study_achievement
    FeedItemType.STUDY_CHALLENGE -> R.layout.timeline_item_study_challenge
    FeedItemType.SHARE_REVIEW -> R.layout.timeline_item_share
    FeedItemType.ADS -> R.layout.timeline_item_ad
    FeedItemType.QUIZ -> R.layout.timeline_item_quiz
    else -> null
}

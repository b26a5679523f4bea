/*
 * Implements CategoryNavigator by starting one activity per request: a learning-material timeline,
 * a feed item's detail screen, or a like-users screen.
 */
package jp.dalsarex.android.app.presentation.timeline

import android.content.Context
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.ui.timeline.LikeUsersActivity

/**
 * タイムラインの遷移先
 */
class TimelineRouterImpl : CategoryNavigator {
  /**
   * activityTitle becomes the toolbar title of the timeline that opens.
   */
  override fun openSearch(context: Context, activityTitle: String, materialCode: String) {
    context.startActivity(TimelineActivity.createLearningMaterialIntent(context, activityTitle, materialCode))
  }

  override fun openFeedItem(context: Context, timelineFeedType: FeedItemType, position: Int) {
    context.startActivity(TimelineEventDetailActivity.createIntent(context, timelineFeedType, position))
  }

  /**
   * The id is passed on as a timeline event id for LikeUsersActivity.
   */
  override fun openCategoryPage(context: Context, id: Int) {
    context.startActivity(LikeUsersActivity.createTimelineEventIntent(context, id))
  }
}

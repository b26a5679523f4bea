/*
 * Maps each feed type to its home tab, undoing HomeTab.toTabType one to one.
 */
package jp.dalsarex.android.app.presentation.navigation

import jp.dalsarex.android.app.feed.FeedType

/**
 * [FeedType]と[HomeTab]のマッピング
 */
fun FeedType.toHomeTab() = when (this) {
  FeedType.TIMELINE -> HomeTab.TIMELINE
  FeedType.POST -> HomeTab.POST
  FeedType.REPORT -> HomeTab.REPORT
  FeedType.NOTIFICATION -> HomeTab.NOTIFICATION
}

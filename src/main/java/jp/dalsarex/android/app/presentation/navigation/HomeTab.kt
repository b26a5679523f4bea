/*
 * Lists the home screen tabs, each tied to a string code and a tab view id, and converts from
 * either key and to the matching feed type.
 */
package jp.dalsarex.android.app.presentation.navigation

import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.feed.FeedType

enum class HomeTab(val code: String, val tabId: Int) {
  TIMELINE("timeline", R.id.home_tab_timeline),
  POST("post", R.id.home_tab_record),
  REPORT("report", R.id.home_tab_report),
  NOTIFICATION("notification", R.id.home_tab_notification);

  fun toTabType() = when (this) {
    TIMELINE -> FeedType.TIMELINE
    POST -> FeedType.POST
    REPORT -> FeedType.REPORT
    NOTIFICATION -> FeedType.NOTIFICATION
  }

  companion object {
    /**
     * Lookups never fail: an id or code that matches no tab falls back to POST, so callers always
     * get a tab.
     */
    fun fromTabId(tabId: Int) = values().find { tabId == it.tabId } ?: POST

    fun fromCode(code: String) = values().find { code == it.code } ?: POST
  }
}

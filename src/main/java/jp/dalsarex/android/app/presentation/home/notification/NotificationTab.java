/*
 * Each tab constant carries the string resource id of its title, fixed when the constant is
 * created.
 */
package jp.dalsarex.android.app.presentation.home.notification;

import jp.dalsarex.android.app.R;

/**
 * 通知画面のタブ種別
 */
public enum NotificationTab {

  /**
   * 通知
   */
  NOTIFICATION(R.string.tab_title_notification),

  /**
   * フォロワーリクエスト
   */
  FOLLOWER_REQUEST(R.string.tab_title_follow_request),

  /**
   * 新着情報
   */
  WHATS_NEW(R.string.tab_title_whats_new);

  private final int titleResId;

  NotificationTab(int titleResId) {
    this.titleResId = titleResId;
  }

  /**
   * Returns the resource id, not the text; resolve it through Android resources to get the title.
   */
  public final int getTitleResId() {
    return titleResId;
  }
}

/*
 * Describes home tabs, each with a title string resource, a tab icon drawable and a showFab flag,
 * true only for TIMELINE and POST.
 */
package jp.dalsarex.android.app.enums;

import jp.dalsarex.android.app.R;

public enum HomeTabType {
  FRIENDS(R.string.connecting, R.drawable.tab_icon_friends, false),
  TIMELINE(R.string.timeline, R.drawable.tab_icon_timeline, true),
  POST(R.string.post, R.drawable.tab_icon_post, true),
  REPORT(R.string.study_log, R.drawable.tab_icon_report, false);

  /**
   * Package-private final fields; values() returns the tabs in declaration order, FRIENDS,
   * TIMELINE, POST, REPORT.
   */
  final int titleId;
  final int tabIconId;
  final boolean showFab;

  HomeTabType(int titleId, int tabIconId, boolean showFab) {
    this.titleId = titleId;
    this.tabIconId = tabIconId;
    this.showFab = showFab;
  }

  public int getTitleId() {
    return titleId;
  }

  public int getTabIconId() {
    return tabIconId;
  }

  public boolean isShowFab() {
    return showFab;
  }
}

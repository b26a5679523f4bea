package jp.dalsarex.android.app.ui.college;

/**
 * Navigation graphs of the college screens (kept in res/xml, see README).
 */
public final class CollegeNavigationIds {
  private CollegeNavigationIds() {
  }

  public static final int college_detail_information_nav_graph = R.navigation.college_detail_information_nav_graph;
}

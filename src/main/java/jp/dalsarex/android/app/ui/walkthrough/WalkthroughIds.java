/*
 * Five int ID constants: three fixed literals and two navigation-graph IDs copied from
 * R.navigation.
 */
package jp.dalsarex.android.app.ui.walkthrough;

public final class WalkthroughIds {
  public static final int FIRST_ID = 2131689487;

  public static final int SECOND_ID = 2131689489;

  public static final int THIRD_ID = 2131689491;

  public static final int navigationProfileUpdate = R.navigation.navigation_profile_update;

  public static final int registrationFsGraph = R.navigation.registration_fs_graph;
}

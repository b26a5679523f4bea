/*
 * Re-exposes three R.id view ids as constants under position-style names.
 */
package jp.dalsarex.android.app.ui.record;

public final class IdResources {
  public static final int secondViewId = R.id.target_snap;

  public static final int firstViewId = R.id.navigation_schedule;

  public static final int thirdViewId = R.id.wrap_content;
}

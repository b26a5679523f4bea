/*
 * Holds one fixed integer id used to look up a dimension resource.
 */
package jp.dalsarex.android.app.ui.achievement;

public final class AchievementDimenIds {
  public static final int DIMEN_ID = 2131099904;
}

/*
 * Holds one fixed integer resource id used to look up a color.
 */
package jp.dalsarex.android.app.ui.achievement;

public final class AchievementColorIds {
  public static final int ACCENT_COLOR = 2130771980;
}

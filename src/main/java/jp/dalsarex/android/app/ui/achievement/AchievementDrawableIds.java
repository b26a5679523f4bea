/*
 * Holds two fixed integer ids for icon and badge drawable resources.
 */
package jp.dalsarex.android.app.ui.achievement;

public final class AchievementDrawableIds {
  public static final int ICON_DRAWABLE = 2131230922;

  public static final int BADGE_DRAWABLE = 2131230975;
}

package jp.dalsarex.android.app.ui.college;

/**
 * Level badges, placeholders and row tints of the college screens.
 */
public final class CollegeColorIds {
  private CollegeColorIds() {
  }

  public static final int levelOne = R.drawable.level_one;

  public static final int levelThree = R.drawable.level_three;

  public static final int levelTwo = R.drawable.level_two;

  public static final int placeholder_avatar = R.drawable.placeholder_avatar;

  public static final int placeholder_college = R.drawable.placeholder_college;

  public static final int requestedForeground = R.color.requested_foreground;

  public static final int selectableForeground = R.color.selectable_foreground;

  public static final int thumbnail_error = R.drawable.thumbnail_error;
}

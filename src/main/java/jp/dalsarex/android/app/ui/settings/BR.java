package jp.dalsarex.android.app.ui.settings;

/**
 * Field ids for data binding in the settings module. _all (0) is the whole-object notification.
 */
public class BR {
  public static final int _all = 0;

  public static final int externalApp = 24;

  public static final int personalViewModel = 54;

  public static final int profile = 56;

  public static final int reminder = 60;

  public static final int settings = 66;

  public static final int studyGoal = 72;

  public static final int userTag = 83;

  public static final int viewModel = 87;
}

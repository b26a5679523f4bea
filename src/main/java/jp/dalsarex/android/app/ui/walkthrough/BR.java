package jp.dalsarex.android.app.ui.walkthrough;

/**
 * Field ids for data binding in the walkthrough module. _all (0) is the whole-object notification.
 */
public class BR {
  public static final int _all = 0;

  public static final int department = 17;

  public static final int genre = 30;

  public static final int selected = 65;

  public static final int viewModel = 87;
}

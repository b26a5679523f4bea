package jp.dalsarex.android.app.ui.messages;

/**
 * Field ids for data binding in the ui.messages module. Ids shared with other modules keep the
 * values their BR classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int message = 46;

  public static final int text = 80;

  public static final int viewModel = 87;

  public static final int visible = 89;
}

package jp.dalsarex.android.app.ui.help;

/**
 * Field ids for data binding in the ui.help module. Ids shared with other modules keep the values
 * their BR classes use.
 */
public class BR {
  public static final int _all = 0;

  public static final int BINDING_ID = 0;

  public static final int body = 3;

  public static final int title = 82;

  public static final int viewModel = 87;
}

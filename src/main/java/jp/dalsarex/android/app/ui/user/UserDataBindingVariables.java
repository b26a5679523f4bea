package jp.dalsarex.android.app.ui.user;

/**
 * Field ids for data binding in the ui.user bindings (the module's BR). Ids shared with other
 * modules keep the values their BR classes use.
 */
public final class UserDataBindingVariables {
  private UserDataBindingVariables() {
  }

  public static final int _all = 0;

  public static final int all = 0;

  public static final int currentTab = 15;

  public static final int enabled = 21;

  public static final int info = 38;

  public static final int item = 39;

  public static final int keyword = 40;

  public static final int loading = 44;

  public static final int user = 85;

  public static final int viewModel = 87;
}

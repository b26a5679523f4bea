/*
 * Integer ids for data binding variables, each value exposed under two names.
 */
package jp.dalsarex.android.app.ui.achievement;

public class BindingIds {
  public static final int ALL = 0;

  public static final int VIEW_MODEL_ID = 87;

  public static final int all = ALL;

  public static final int viewModel = VIEW_MODEL_ID;
}

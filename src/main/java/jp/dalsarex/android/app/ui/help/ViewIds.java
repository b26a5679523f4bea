/*
 * Copies view ids from the module's R class into public constants under their resource names. Code
 * can then refer to the help and feedback views through this one holder. Each field takes the
 * matching R.id value when the class is initialized.
 */
package jp.dalsarex.android.app.ui.help;

/**
 * View ids of the help and feedback layouts that their bindings look up.
 */
public final class ViewIds {
  /**
   * The private constructor blocks instantiation; the class only holds static constants.
   */
  private ViewIds() {
  }

  public static final int app_bar = R.id.app_bar;

  public static final int content_frame = R.id.content_frame;

  public static final int help_text = R.id.help_text;

  public static final int input_layout = R.id.input_layout;

  public static final int second_button = R.id.second_button;

  public static final int submit_button = R.id.submit_button;

  public static final int text_view_1 = R.id.text_view_1;

  public static final int text_view_2 = R.id.text_view_2;

  public static final int text_view_3 = R.id.text_view_3;

  public static final int text_view_4 = R.id.text_view_4;

  public static final int text_view_5 = R.id.text_view_5;

  public static final int text_view_6 = R.id.text_view_6;

  public static final int text_view_7 = R.id.text_view_7;

  public static final int text_view_8 = R.id.text_view_8;

  public static final int toolbar = R.id.toolbar;
}

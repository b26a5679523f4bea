/*
 * Integer ids for bindable names; bindings compare against them to tell which variable or field
 * changed.
 */
package jp.dalsarex.android.app.ui.quiz;

public class BR {
  public static final int all = 0;

  public static final int chapter = 8;

  public static final int commentEdit = 11;

  public static final int quizDetail = 57;

  public static final int viewModel = 87;
}

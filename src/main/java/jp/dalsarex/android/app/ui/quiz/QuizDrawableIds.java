/*
 * Holds three drawable resource ids as public int constants; creating an instance does nothing.
 */
package jp.dalsarex.android.app.ui.quiz;

public final class QuizDrawableIds {
  public final static int drawable_first = 2131230922;

  public final static int drawable_second = 2131230923;

  public final static int home_as_up_indicator = R.drawable.home_as_up_indicator;

  public QuizDrawableIds() {
  }
}

/*
 * Holds one string resource id as a public int constant.
 */
package jp.dalsarex.android.app.ui.quiz;

public final class QuizStringIds {
  public final static int quiz_string = 2131100009;

  public QuizStringIds() {
  }
}

/*
 * Declares three public int constants, firstViewId, secondViewId and thirdViewId, for other code
 * to reference.
 */
package jp.dalsarex.android.app.ui.examination;

public final class ExaminationViewIds {
  public static final int firstViewId = 2131230894;
  public static final int secondViewId = 2131230895;
  public static final int thirdViewId = 2131230896;
}

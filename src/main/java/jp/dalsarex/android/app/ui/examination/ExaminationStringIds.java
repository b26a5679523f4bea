/*
 * Declares one public int constant, titleStringId, for other code to reference.
 */
package jp.dalsarex.android.app.ui.examination;

public final class ExaminationStringIds {
  public static final int titleStringId = 2131689478;
}

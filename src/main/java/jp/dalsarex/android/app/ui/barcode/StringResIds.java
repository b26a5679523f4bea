/*
 * Groups four int constants, each named as a string resource identifier, in one final class.
 */
package jp.dalsarex.android.app.ui.barcode;

public final class StringResIds {
  public static final int BARCODE_TITLE = 2131886183;
  public static final int BARCODE_HINT = 2131886236;
  public static final int BARCODE_ERROR = 2131887148;
  public static final int BARCODE_CONFIRM = 2131887698;
}

/*
 * Holds two int constants named as view identifiers for the barcode screen.
 */
package jp.dalsarex.android.app.ui.barcode;

public final class ViewResIds {
  public static final int PRIMARY_VIEW_ID = 2131230913;
  public static final int SECONDARY_VIEW_ID = 2131230965;
}

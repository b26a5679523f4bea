/*
 * Holds one int constant named as a drawable resource identifier.
 */
package jp.dalsarex.android.app.ui.barcode;

public final class DrawableResIds {
  public static final int ICON_DRAWABLE = 2131165669;
}

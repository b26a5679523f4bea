/*
 * Holds two fixed integer layout resource identifiers for use elsewhere in this package.
 */
package jp.dalsarex.android.app.ui.help;

public final class LayoutIds {
  public static final int LAYOUT_ID_ONE = 2131558403;
  
  public static final int LAYOUT_ID_TWO = 2131558405;
}

/*
 * Holds two fixed integer string resource identifiers for use elsewhere in this package.
 */
package jp.dalsarex.android.app.ui.help;

public final class StringIds {
  public static final int STRING_ID_ONE = 2131099870;
  
  public static final int STRING_ID_TWO = 2131099877;
}

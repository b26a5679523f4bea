/*
 * Holds two resource id constants; as static final ints they are inlined at each use.
 */
package jp.dalsarex.android.app.ui.messages;

public final class MessageResIdsA {
  public static final int firstResId = 2131099759;
  public static final int secondResId = 2131099761;
}

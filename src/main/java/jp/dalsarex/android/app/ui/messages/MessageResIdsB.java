/*
 * Holds two resource id constants; as static final ints they are inlined at each use.
 */
package jp.dalsarex.android.app.ui.messages;

public final class MessageResIdsB {
  public static final int firstResId = 2131230905;
  public static final int secondResId = 2131230963;
}

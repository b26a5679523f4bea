/*
 * Holds one resource id constant; as a static final int it is inlined at each use.
 */
package jp.dalsarex.android.app.ui.messages;

public final class MessageResIdsC {
  public static final int resId = 2131689485;
}

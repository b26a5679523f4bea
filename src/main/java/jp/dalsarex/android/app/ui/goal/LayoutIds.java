/*
 * Holds one layout resource id as a compile-time constant that callers inline.
 */
package jp.dalsarex.android.app.ui.goal;

public final class LayoutIds {

    public static final int activityLayoutId = 2131361826;
}

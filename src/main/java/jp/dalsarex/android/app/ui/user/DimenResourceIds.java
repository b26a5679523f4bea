/*
 * Holds two fixed int constants identifying dimension resources.
 */
package jp.dalsarex.android.app.ui.user;

public final class DimenResourceIds {
    public static final int dimenPrimary = 2131230905;

    public static final int dimenSecondary = 2131230963;
}

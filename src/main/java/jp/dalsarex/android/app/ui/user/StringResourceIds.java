/*
 * Holds two fixed int constants identifying string resources.
 */
package jp.dalsarex.android.app.ui.user;

public final class StringResourceIds {
    public static final int stringPrimary = 2131558419;

    public static final int stringSecondary = 2131558422;
}

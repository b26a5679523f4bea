/*
 * Holds two int constants written as fixed literals, not taken from R.
 */
package jp.dalsarex.android.app.ui.common;

public final class StringIds {
    public static final int firstValue = 2130968832;
    public static final int secondValue = 2130969391;
}

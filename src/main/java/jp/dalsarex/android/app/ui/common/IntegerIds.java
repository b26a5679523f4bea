/*
 * Holds a single int constant written as a fixed literal, not taken from R.
 */
package jp.dalsarex.android.app.ui.common;

public final class IntegerIds {
    public static final int maxExaminationSpanSize = 2131361816;
}

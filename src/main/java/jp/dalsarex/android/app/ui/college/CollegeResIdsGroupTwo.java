/*
 * Holds two int compile-time constants, inlined into every class that reads them.
 */
package jp.dalsarex.android.app.ui.college;

public final class CollegeResIdsGroupTwo {
    public static final int idFirst = 2131951854;
    public static final int idSecond = 2131951855;
}

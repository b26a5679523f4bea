/*
 * Holds four int compile-time constants, so every class that reads them gets the values inlined.
 */
package jp.dalsarex.android.app.ui.college;

public final class CollegeResIdsGroupOne {
    public static final int idFirst = 2131689473;
    public static final int idSecond = 2131689475;
    public static final int idThird = 2131689476;
    public static final int idFourth = 2131689477;
}

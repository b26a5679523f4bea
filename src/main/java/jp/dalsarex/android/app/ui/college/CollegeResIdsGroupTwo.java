package jp.dalsarex.android.app.ui.college;

public final class CollegeResIdsGroupTwo {
    /**
     * Compile-time constants: readers inline these values, so changing one requires recompiling
     * them.
     */
    public static final int idFirst = R.style.CollegeRankingDurationNumber;
    public static final int idSecond = R.style.CollegeRankingDurationUnit;
}

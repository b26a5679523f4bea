/*
 * Gives the colour resources of the examination charts and chips names in one class. Each value is
 * an R.color id that must be resolved through resources, not an ARGB colour.
 */
package jp.dalsarex.android.app.ui.examination;

/**
 * Colour resources of the examination charts.
 */
public final class ExaminationColors {
    public static final int axis = R.color.axis;
    public static final int chipCheckedText = R.color.chip_checked_text;
    public static final int chipDefault = R.color.chip_default;
    public static final int chipUncheckedBackground = R.color.chip_unchecked_background;
    public static final int highlight = R.color.highlight;
    public static final int highlightSeries = R.color.highlight_series;
    public static final int normalSeries = R.color.normal_series;
}

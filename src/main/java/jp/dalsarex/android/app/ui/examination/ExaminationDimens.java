/*
 * Names the dimension resources for chip size, padding, corner radius, stroke and text size, and
 * for chart label and value text. Each value is an R.dimen id, so callers resolve it through
 * resources to get pixels.
 */
package jp.dalsarex.android.app.ui.examination;

/**
 * Dimension resources of the examination charts.
 */
public final class ExaminationDimens {
    /**
     * The chip entries together describe one chip shape, so a change to one of them may need the
     * others adjusted.
     */
    public static final int chipCornerRadius = R.dimen.chip_corner_radius;
    public static final int chipHeight = R.dimen.chip_height;
    public static final int chipPaddingHorizontal = R.dimen.chip_padding_horizontal;
    public static final int chipPaddingVertical = R.dimen.chip_padding_vertical;
    public static final int chipStrokeWidth = R.dimen.chip_stroke_width;
    public static final int chipTextSize = R.dimen.chip_text_size;
    public static final int chipWidth = R.dimen.chip_width;
    public static final int labelTextSize = R.dimen.label_text_size;
    public static final int valueTextSize = R.dimen.value_text_size;
}

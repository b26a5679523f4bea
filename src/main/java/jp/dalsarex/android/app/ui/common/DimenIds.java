/*
 * Maps R.dimen resource ids to constants for axis, point, stroke, margin, gauge and title-width
 * sizes. The class holds nothing else and cannot be instantiated.
 */
package jp.dalsarex.android.app.ui.common;

/**
 * Dimension resources of the ui.common module, under the names their callers use.
 */
public final class DimenIds {
    public static final int axisFontSize = R.dimen.axis_font_size;
    public static final int axisMargin = R.dimen.axis_margin;
    public static final int baseMargin = R.dimen.base_margin;
    /**
     * This is the one name here that keeps underscores, so callers must use it exactly as written.
     */
    public static final int gauge_fill_inset = R.dimen.gauge_fill_inset;
    public static final int minExaminationTitleWidth = R.dimen.min_examination_title_width;
    public static final int pointFontSize = R.dimen.point_font_size;
    public static final int pointSize = R.dimen.point_size;
    public static final int pointSizeBold = R.dimen.point_size_bold;
    public static final int strokeSizeBold = R.dimen.stroke_size_bold;
    public static final int strokeSizeThin = R.dimen.stroke_size_thin;
    public static final int xAxisAreaSize = R.dimen.x_axis_area_size;
    public static final int yAxisAreaSize = R.dimen.y_axis_area_size;

    private DimenIds() {
    }
}

// Stand-in for MPAndroidChart: a pie chart view holding its PieData.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;

/**
 * Keeps the hole and entry-label flags but draws no slices, unlike MPAndroidChart's PieChart.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }
}

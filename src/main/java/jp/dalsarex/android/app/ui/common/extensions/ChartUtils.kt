/*
 * Extension helpers that apply one shared look to MPAndroidChart bar and pie charts. The style
 * functions turn off the description, touch, legend and (for bars) both side axes. The data
 * setters give every value label the gray800 color before attaching the data.
 */
@file:JvmName("ChartUtils")

package jp.dalsarex.android.app.ui.common.extensions

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import jp.dalsarex.android.app.ui.common.R

fun BarChart.setBarData(barData: BarData) {
    // The color is set on the data set before it is assigned, so values are drawn in gray800 from
    // the first render.
    barData.setValueTextColor(ContextCompat.getColor(context, R.color.gray800))
    data = barData
}

fun BarChart.setXAxisLabels(xAxisLabelList: List<String>) {
    // IndexAxisValueFormatter uses each x value as an index into the list, so x = 2 is labelled
    // with the third string.
    xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabelList)
}

fun PieChart.setPieData(pieData: PieData) {
    pieData.setValueTextColor(ContextCompat.getColor(context, R.color.gray800))
    data = pieData
}

fun BarChart.styleBarChart() {
    setNoDataText(null)
    description = null
    setTouchEnabled(false)
    xAxis.setDrawGridLines(false)
    axisLeft.isEnabled = false
    axisRight.isEnabled = false
    legend.isEnabled = false
    // The x-axis labels are drawn inside the chart area along the bottom, and their color matches
    // the value text set by setBarData.
    xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
    xAxis.textColor = ContextCompat.getColor(context, R.color.gray800)
}

fun PieChart.stylePieChart() {
    setNoDataText(null)
    description = null
    setTouchEnabled(false)
    // Without the hole, the pie is drawn as a solid disc. Slice labels and the legend are also
    // off, so only value text shows.
    isDrawHoleEnabled = false
    setDrawEntryLabels(false)
    legend.apply {
        isEnabled = false
    }
}

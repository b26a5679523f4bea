/*
 * Turns per-series study records into chart data for a stacked bar chart and a pie chart. Each
 * public builder first calls buildSeriesTotals, which sums every series, drops those whose sum is
 * zero, gives each a colour and sorts them by total, largest first. createBarData then spreads
 * those series across seven stacked bars, one per value index. createPieData turns each total into
 * its share of the grand total. The bar formatter keeps a per-entry call counter between label
 * calls, so one formatter is tied to one bar data set.
 */
package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import androidx.annotation.ColorInt
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.LocalDate
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.ThemeColor
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData
import jp.dalsarex.android.app.format.TimeFormatter
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.extensions.getColorValue

object ChartDataFactory {
    /**
     * Holds a series together with the sum of its values and the colour already chosen for it, so
     * the bar stacks and the pie slices use the same colour for the same series.
     */
    data class Record(val series: UserRecordSeriesData, val total: Int, @ColorInt val color: Int)

    private class RecordValueFormatter(
        private val metric: StudyMetric,
        private val context: Context
    ) : ValueFormatter() {

        /**
         * Handles bars that hold exactly one value. A null entry, or one with zero or several
         * y-values, falls back to the default label, and a non-positive value gets no label.
         */
        override fun getBarLabel(barEntry: BarEntry?): String {
            return if (barEntry == null || barEntry.yVals == null || barEntry.yVals.size != 1) {
                super.getBarLabel(barEntry)
            } else {
                if (barEntry.y > 0) {
                    when (metric) {
                        StudyMetric.DURATION ->
                            DurationFormatter.formatDurationShort(context, barEntry.y.toInt())
                        StudyMetric.AMOUNT ->
                            barEntry.y.toString()
                        else ->
                            ""
                    }
                } else ""
            }
        }

        /**
         * Called once for each stack segment. Only the segment whose value equals the last
         * positive value gets a label, and that label shows the whole bar's total from entry.y.
         * For example, with yVals [3, 0, 5, 0] only the call with value 5 returns text.
         */
        override fun getBarStackedLabel(value: Float, stackedEntry: BarEntry?): String {
            val entry = stackedEntry
            if (entry == null || entry.yVals.isEmpty()) {
                return ""
            }

            val yVals = entry.yVals
            val list = yVals.toList()
            val lastValueIndex = list.indexOfLast { it > 0 }
            if (lastValueIndex == -1) return ""
            // 最後の正の値の時だけ値を表示する
            if (yVals[lastValueIndex] != value) return ""

            // 同じ値が1つだけならそのまま表示
            if (yVals.count { it == value } == 1) {
                return formatLabel(entry)
            }

            // 同じ値が複数ある場合, その数だけ呼ばれた時に1回だけ表示
            val count = labelCounts[entry]
            if (count == null) {
                labelCounts[entry] = 1
                return ""
            } else {
                labelCounts[entry] = count + 1
            }
            return if (yVals.count { it == value } == labelCounts[entry]) {
                labelCounts[entry] = 0
                formatLabel(entry)
            } else {
                ""
            }
        }

        private fun formatLabel(entry: BarEntry) = when (metric) {
            StudyMetric.DURATION ->
                DurationFormatter.formatDurationShort(context, entry.y.toInt())
            StudyMetric.AMOUNT ->
                entry.y.toString()
            else ->
                ""
        }

        /**
         * The counts are kept per entry for as long as this formatter lives, so each redraw starts
         * again from the value reset above.
         */
        private val labelCounts = LinkedHashMap<BarEntry, Int>()
    }

    /**
     * Swaps the arguments so that larger totals sort first.
     */
    private class SeriesTotalComparator : java.util.Comparator<Record> {
        override fun compare(o1: Record?, o2: Record?) =
            compareValues(o2?.total, o1?.total)
    }

    /**
     * [recordSeries]を集計し、合計が0でないものを合計の多い順に[Record]のリストにして返す
     */
    private fun buildSeriesTotals(
        context: Context,
        recordSeries: List<UserRecordSeriesData>
    ): List<Record> {
        // The typed array is released by the recycle call once every colour has been read.
        val colorArray = context.resources.obtainTypedArray(R.array.graph_colors)
        val seriesTotals = recordSeries.foldIndexed(mutableListOf<Record>()) { index, acc, data ->
            val total = data.values.sum()
            // themeColorがnullの場合にcolorArrayから取得する
            @ColorInt val color = data.color?.let { colorName ->
                getColorValue(ThemeColor.fromCode(colorName), context)
            } ?: colorArray.getColor(index % colorArray.length(), 0)

            // Series whose sum is zero are dropped only after their colour is chosen, so the
            // palette positions of the other series do not shift.
            if (total != 0) {
                acc.add(Record(data, total, color))
            }
            acc
        }
        colorArray.recycle()
        return seriesTotals
            .sortedWith(SeriesTotalComparator())
    }

    private fun createPieData(context: Context, grandTotal: Int, seriesTotals: List<Record>): PieData {
        // Each slice value is a fraction of grandTotal. When the list is empty, the map runs no
        // division, so a zero grandTotal is never used.
        val entries = seriesTotals
            .map { (series, total, _) ->
                PieEntry(
                    total.toFloat() / grandTotal,
                    series.label.isNullOrEmpty().let {
                        // A null or empty label is replaced by the localized anonymous string.
                        if (it) context.getString(R.string.anonymous)
                        else series.label
                    }
                )
            }

        val dataset = PieDataSet(entries, "").apply {
            if (seriesTotals.isNotEmpty()) {
                setColors(seriesTotals.map { it.color })
            }
            valueTextSize = 12f
            valueFormatter = percentFormatter
        }

        return PieData(dataset)
    }

    private fun createBarData(
        context: Context,
        metric: StudyMetric,
        seriesTotals: List<Record>
    ): BarData {
        // One list per bar, index 0 to 6. The position of a value in a list is its stack segment,
        // which lines up with the series order in seriesTotals.
        val values = arrayOf(
            mutableListOf<Float>(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf(),
            mutableListOf()
        )

        seriesTotals
            .forEach {
                val record = it.series
                // 値がない場合は全ての日に0を入れる
                if (record.values.isNullOrEmpty()) {
                    values.forEach { v -> v.add(0f) }
                } else {
                    record.values.forEachIndexed { index, i ->
                        // i日目の値をvaluesのi番目に入れる (8日目以降は無視する)
                        values.getOrNull(index)?.add(i.toFloat())
                    }
                }
            }

        val entries = if (seriesTotals.isNotEmpty()) {
            listOf(
                BarEntry(0f, values[0].toFloatArray()),
                BarEntry(1f, values[1].toFloatArray()),
                BarEntry(2f, values[2].toFloatArray()),
                BarEntry(3f, values[3].toFloatArray()),
                BarEntry(4f, values[4].toFloatArray()),
                BarEntry(5f, values[5].toFloatArray()),
                BarEntry(6f, values[6].toFloatArray())
            )
        } else {
            // With no series, seven zero-height bars are still produced so the chart keeps its
            // seven slots. They share one array.
            val value = floatArrayOf(0f)
            listOf(
                BarEntry(0f, value),
                BarEntry(1f, value),
                BarEntry(2f, value),
                BarEntry(3f, value),
                BarEntry(4f, value),
                BarEntry(5f, value),
                BarEntry(6f, value)
            )
        }

        val formatter = RecordValueFormatter(metric, context)
        // Stack segment i takes colour i, which matches the sorted series order.
        val barDataSet = BarDataSet(entries, "").apply {
            if (seriesTotals.isNotEmpty()) {
                setColors(seriesTotals.map { it.color })
            }
            valueFormatter = formatter
            valueTextSize = 9f
        }

        return BarData(barDataSet).apply {
            barWidth = 0.5f
        }
    }

    val percentFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
            // Expects the fraction that createPieData supplies. For example, 0.253 becomes
            // "25.3%", while slices under 10% get no label. The format uses the default locale.
            return if (value < 0.1f) "" else String.format("%.1f%%", value * 100f)
        }
    }

    /**
     * A null list gives an empty result. Each string must be an ISO local date, or LocalDate.parse
     * throws.
     */
    fun formatDates(dates: List<String>?, intervalType: RankingPeriod) = dates.orEmpty().map {
        val date = LocalDate.parse(it)
        when (intervalType) {
            RankingPeriod.DAILY, RankingPeriod.WEEKLY ->
                date.format(TimeFormatter.monthDayFormatter)
            RankingPeriod.MONTHLY ->
                date.format(TimeFormatter.yearMonthFormatter)
        }
    }

    /**
     * Returns the sorted records along with the bars, so callers get the same order and colours as
     * the stacks.
     */
    fun createBarChartWithSeries(
        context: Context,
        type: StudyMetric,
        recordSeries: List<UserRecordSeriesData>
    ): Pair<BarData, List<Record>> {
        val seriesTotals = buildSeriesTotals(context, recordSeries)
        val barData = createBarData(context, type, seriesTotals)
        return Pair(barData, seriesTotals)
    }

    fun createBarAndPieData(
        context: Context,
        type: StudyMetric,
        recordSeries: List<UserRecordSeriesData>
    ): Pair<BarData, PieData> {
        val seriesTotals = buildSeriesTotals(context, recordSeries)

        // The sum covers only the series that were kept, so the pie fractions add up to 1 whenever
        // the list is non-empty.
        val grandTotal = seriesTotals.sumOf(Record::total)

        val barData = createBarData(context, type, seriesTotals)
        val pieData = createPieData(context, grandTotal, seriesTotals)

        return Pair(barData, pieData)
    }
}

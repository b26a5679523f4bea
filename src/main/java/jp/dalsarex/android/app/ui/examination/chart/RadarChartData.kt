/*
 * Holds the entries of a radar chart and derives from them the axis labels, the integer scale
 * ticks for the rings, and for each axis its value text paired with a position along its spoke.
 */
package jp.dalsarex.android.app.ui.examination.chart

import jp.dalsarex.android.app.ui.common.graph.AxisRounding

class RadarChartData(private val entries: List<RadarChartEntry>) {

    val labels: List<String> = entries.map { it.label }

    private fun maxTick(step: Int, maxValue: Int, isPercent: Boolean): Int {
        val values = entries.map { it.valueFor(isPercent) } + maxValue.toDouble()
        return AxisRounding.ceilToStep(values, step)
    }

    private fun minTick(step: Int, minValue: Int, isPercent: Boolean): Int {
        val values = entries.map { it.valueFor(isPercent) } + minValue.toDouble()
        return AxisRounding.floorToStep(values, step)
    }

    /**
     * Ticks run from minTick to maxTick inclusive in steps of step; for example 20 and 80 with
     * step 10 give 20, 30, 40, 50, 60, 70 and 80.
     */
    fun getScaleTicks(step: Int, minValue: Int, maxValue: Int, isPercent: Boolean): List<Int> =
        (minTick(step, minValue, isPercent)..maxTick(step, maxValue, isPercent) step step).toList()

    fun getAxisValues(isPercent: Boolean, minValue: Double): List<Pair<String, Double>> =
        entries.map { it.formatValue(isPercent) to it.normalize(minValue) }

    data class RadarChartEntry(val value: Double, val max: Double, val label: String) {
        // Share of the range above minValue, never below zero
        fun normalize(minValue: Double): Double = (value - minValue).coerceAtLeast(0.0) / (max - minValue)
        /**
         * In percent mode the value becomes its share of max: value 30 with max 60 gives 50.0.
         */
        fun valueFor(isPercent: Boolean): Double = if (isPercent) value / max * 100 else value
        fun formatValue(isPercent: Boolean): String =
            AxisRounding.formatValue(valueFor(isPercent))
    }
}

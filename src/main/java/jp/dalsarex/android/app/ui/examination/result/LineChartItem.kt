/*
 * Shows a line chart for one GraphData in a Groupie list, with a row of SubjectChipView chips, one
 * per subject key, that choose which subjects the chart selects. Each bind empties the chip
 * container and the selection, gives the data to the chart, rebuilds the chips and wires two radio
 * buttons that turn the chart's deviation mode off or on. The selected keys live in a set on the
 * item, so every chip click on the bound view toggles the same set, and the next bind empties it
 * again.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import jp.dalsarex.android.app.ui.common.graph.GraphData
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.ExaminationLineChartBinding

/**
 * The item id and equality both come from the GraphData, so an item built from equal data counts
 * as the same item.
 */
class LineChartItem(private val lineChartData: GraphData) :
    BindableItem<ExaminationLineChartBinding>(lineChartData.hashCode().toLong()) {
    /**
     * Holds the subject keys whose chips are toggled on. The same set instance is handed to the
     * chart after every chip click.
     */
    private val selectedSubjectKeys = mutableSetOf<String>()

    override fun bind(
        viewBinding: ExaminationLineChartBinding,
        position: Int,
    ): Unit =
        with(viewBinding) {
            // Listeners are set again on every bind, so a recycled view ends up with listeners for
            // this item.
            radioButtonSecond.setOnClickListener { onDeviationDisabled(viewBinding, it) }
            radioButtonFirst.setOnClickListener { onDeviationEnabled(viewBinding, it) }
            bindSubjects(viewBinding, viewBinding, this@LineChartItem, lineChartData)
        }

    override fun initializeViewBinding(view: View): ExaminationLineChartBinding = ExaminationLineChartBinding.bind(view)

    override fun getLayout(): Int = ExaminationLayouts.LINE_CHART_ITEM

    /**
     * The row itself takes no clicks, and the chips and radio buttons handle their own.
     */
    override fun isClickable(): Boolean = false

    override fun toString(): String =
        "ChartItem" +
            "(" +
            "lineChartData=$lineChartData)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineChartItem) return false

        if (lineChartData != other.lineChartData) return false

        return true
    }

    override fun hashCode(): Int = lineChartData.hashCode()

    /**
     * Runs before the chips are rebuilt. Without removeAllViews, binding a recycled view would add
     * a second set of chips, and clearing the keys matches the fresh chips, which start unchecked.
     */
    private fun resetChart(binding: ExaminationLineChartBinding, item: LineChartItem) {
        binding.chartContainer.removeAllViews()
        item.selectedSubjectKeys.clear()
        binding.lineChart.clearSelectedSubjectKeys()
    }

    private fun bindSubjects(
        binding: ExaminationLineChartBinding,
        viewBinding: ExaminationLineChartBinding,
        item: LineChartItem,
        graphData: GraphData,
    ) {
        resetChart(binding, item)
        binding.lineChart.setData(graphData)
        graphData.subjectKeys.forEach { subjectKey ->
            val pair = graphData.getSubjectLabelAndColor(subjectKey)
            val subjectView =
                SubjectChipView(viewBinding.root.context)
                    .apply {
                        setText(pair.first)
                        setRgb(pair.second)
                        setOnClickListener { onSubjectClicked(item, subjectKey, binding, it) }
                    }
            addSubjectView(binding, subjectView)
        }
        binding.chartContainer.invalidate()
    }

    private fun onDeviationDisabled(
        binding: ExaminationLineChartBinding,
        view: View,
    ) {
        binding.lineChart.setUseDeviation(false)
    }

    private fun onDeviationEnabled(
        binding: ExaminationLineChartBinding,
        view: View,
    ) {
        binding.lineChart.setUseDeviation(true)
    }

    private fun onSubjectClicked(
        item: LineChartItem,
        subjectKey: String,
        binding: ExaminationLineChartBinding,
        view: View,
    ) {
        // Toggles membership. Starting from an empty set, clicking "math" gives {"math"} and
        // clicking it again gives an empty set.
        if (item.selectedSubjectKeys.contains(subjectKey)) {
            item.selectedSubjectKeys.remove(subjectKey)
        } else {
            item.selectedSubjectKeys.add(subjectKey)
        }
        binding.lineChart.setSelectedSubjectKeys(item.selectedSubjectKeys)
    }

    private fun addSubjectView(
        binding: ExaminationLineChartBinding,
        subjectView: SubjectChipView,
    ) {
        binding.chartContainer.addView(subjectView)
    }
}

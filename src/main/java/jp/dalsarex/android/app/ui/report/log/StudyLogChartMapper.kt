/*
 * Turns allocations into pie data, one slice per allocation, valued by its percentage and labelled
 * with its label.
 */
package jp.dalsarex.android.app.ui.report.log

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import jp.dalsarex.android.app.ui.common.util.ChartDataFactory

object StudyLogChartMapper {
    fun buildChartData(studyLogAllocations: List<StudyLogAllocation>): PieData {
        return PieData(PieDataSet(studyLogAllocations.map { PieEntry(it.percentage, it.label) }, "")
            .apply {
                // The colors are in the same order as the entries, so each slice gets its own
                // allocation's color.
                colors = studyLogAllocations.map { it.color }
                valueTextSize = 12f
                valueFormatter = ChartDataFactory.percentFormatter
            }
        )
    }
}

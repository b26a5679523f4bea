/*
 * Renders a card with a pie chart of study duration split across the given series, plus a colored
 * legend list under it. bind builds chart data through ChartDataFactory, styles and fills the pie
 * chart, then shows either the chart content or a title view, depending on whether the pie data
 * set has entries. The inner adapter reads the same data set as the chart, so legend rows match
 * the slices by index. Tapping the card opens a register route for the user.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.binding2.IconLabelBinding
import jp.dalsarex.android.app.ui.common.binding2.PieChartCardBinding
import jp.dalsarex.android.app.ui.common.extensions.setPieData
import jp.dalsarex.android.app.ui.common.extensions.stylePieChart
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.ChartDataFactory
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

data class StudyReportStudyAllocationItem(
    private val series: List<UserRecordSeriesData>,
    private val username: String,
    private val router: LoginNavigator
) : BindableItem<PieChartCardBinding>(Long.MAX_VALUE) {

    override fun initializeViewBinding(view: View): PieChartCardBinding {
        return PieChartCardBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.recycler_item_study_report_study_allocation

    override fun bind(viewBinding: PieChartCardBinding, position: Int) {
        val context = viewBinding.root.context
        // Only the pie part of the built chart data is used here.
        val targetData = ChartDataFactory.createBarAndPieData(context, StudyMetric.DURATION, series).second
        // This data set feeds both the empty check below and the legend adapter, so row N of the
        // legend describes slice N of the chart.
        val dataSet = targetData.dataSet

        // The listener is set again on each bind and replaces the previous one; openUserPage
        // ignores the tap when username is empty.
        viewBinding.cardView.setOnClickListener { openUserPage(context, it) }
        viewBinding.pieChart.stylePieChart()
        viewBinding.pieChart.setPieData(targetData)
        // The chart is redrawn after its data is replaced, because setting data does not refresh
        // the view by itself.
        viewBinding.pieChart.invalidate()

        // With zero entries the chart content is hidden and titleView is shown in its place; the
        // nested adapter is left unchanged in that branch.
        if (dataSet.entryCount != 0) {
            viewBinding.contentLayout.setVisibleIf(true)
            viewBinding.titleView.setVisibleIf(false)

            // A fresh adapter is created on every bind, so the legend always reflects the current
            // data set.
            viewBinding.recyclerView.adapter = AllocationGraphAdapter(dataSet)
        } else {
            viewBinding.contentLayout.setVisibleIf(false)
            viewBinding.titleView.setVisibleIf(true)
        }
        viewBinding.executePendingBindings()
    }

    private fun openUserPage(context: Context, view: View) {
        // An empty username turns the tap into a no-op.
        if (username.isEmpty()) return
        router.openRegister(context, username)
    }

    private inner class AllocationGraphAdapter(private val dataSet: IPieDataSet) : RecyclerView.Adapter<TypedBindingViewHolder<IconLabelBinding>>() {

        // The legend shows at most eight entries
        override fun getItemCount(): Int {
            // For example, 12 entries give 8 rows and 5 entries give 5 rows.
            return minOf(dataSet.entryCount, 8)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<IconLabelBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.recycler_item_study_allocation))
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<IconLabelBinding>, position: Int) {
            // If the holder has no binding, the row is left unbound.
            holder.binding?.apply {
                labelView.text = dataSet.getEntryForIndex(position).label
                // Colors wrap by index: with 3 colors, position 4 uses color 4 % 3 = 1, which
                // matches how the slices cycle through the same list.
                iconView.setColorFilter(dataSet.colors[position % dataSet.colors.size])
                executePendingBindings()
            }
        }
    }
}

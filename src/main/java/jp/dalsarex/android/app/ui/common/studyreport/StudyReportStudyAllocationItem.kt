package jp.dalsarex.android.app.ui.common.studyreport

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import e.e.a.a.d.k_2
import e.e.a.a.g.b.g_2
import e.i.a.p.a
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.binding2.IconLabelBinding
import jp.dalsarex.android.app.ui.common.binding2.PieChartCardBinding
import jp.dalsarex.android.app.ui.common.extensions.ChartUtils
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.ChartDataFactory
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

/**
 * Each instance passes the same Long.MAX_VALUE to the superclass, so the id does not tell one
 * allocation card from another.
 */
data class StudyReportStudyAllocationItem(
    private val series: List<UserRecordSeriesData>,
    private val username: String,
    private val router: LoginNavigator
) : a<PieChartCardBinding>(Long.MAX_VALUE) {

    override fun x(view: View): PieChartCardBinding {
        return PieChartCardBinding.bind(view)
    }

    override fun i(): Int = R.layout.pie_chart_card

    override fun t(viewBinding: PieChartCardBinding, position: Int) {
        val context = viewBinding.root.context
        // Only the pie part of the built chart data is used here. The cast assumes that part is a
        // k_2.
        val targetData = ChartDataFactory.createBarAndPieData(context, StudyMetric.DURATION, series).pieData as k_2
        val dataSet = targetData.u()

        viewBinding.cardView.setOnClickListener { openUserPage(context, it) }
        ChartUtils.stylePieChart(viewBinding.pieChartView)
        ChartUtils.setPieData(viewBinding.pieChartView, targetData)
        viewBinding.pieChartView.invalidate()

        // A count of zero, including from an empty series, shows the empty text instead of the
        // legend list.
        if (dataSet.m0() != 0) {
            viewBinding.allocationGraphLayout.setVisibleIf(true)
            viewBinding.allocationGraphEmptyTextView.setVisibleIf(false)

            // A new adapter is built on every bind, so the legend always matches the data set of
            // this bind.
            viewBinding.recyclerView.adapter = AllocationGraphAdapter(dataSet)
        } else {
            viewBinding.allocationGraphLayout.setVisibleIf(false)
            viewBinding.allocationGraphEmptyTextView.setVisibleIf(true)
        }
        viewBinding.p()
    }

    private fun openUserPage(context: Context, view: View) {
        // With an empty username, tapping the card does nothing.
        if (username.isEmpty()) return
        router.openRegister(context, username)
    }

    private inner class AllocationGraphAdapter(private val dataSet: g_2) : RecyclerView.Adapter<TypedBindingViewHolder<IconLabelBinding>>() {

        // The legend shows at most eight entries
        override fun getItemCount(): Int {
            return minOf(dataSet.m0(), 8)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<IconLabelBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.icon_label))
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<IconLabelBinding>, position: Int) {
            holder.binding?.apply {
                // The label and the colour use the same position, so each legend row matches its
                // slice.
                labelText.text = dataSet.E(position).g()
                color = dataSet.I(position)
                p()
            }
        }
    }
}

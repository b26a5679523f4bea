/*
 * Shows a monthly study summary card, with this month's recorded time and its change from last
 * month, above a bar chart of daily study duration. bind builds bar data from series through
 * ChartDataFactory, formats the date labels with the DAILY period, passes the summary and
 * second-converted values to the binding, and then styles, labels, fills and redraws the chart.
 * Tapping the card opens a reset route for the user.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.content.Context
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.RankingPeriod
import jp.dalsarex.android.app.entity.StudyMetric
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData
import jp.dalsarex.android.app.entity.network.UserRecordSummary
import jp.dalsarex.android.app.navigation.LoginNavigator
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.binding2.UserRecordSummaryBinding
import jp.dalsarex.android.app.ui.common.extensions.setBarData
import jp.dalsarex.android.app.ui.common.extensions.setXAxisLabels
import jp.dalsarex.android.app.ui.common.extensions.styleBarChart
import jp.dalsarex.android.app.ui.common.util.ChartDataFactory

data class StudyReportStudyTimeItem(
    private val userRecordSummary: UserRecordSummary?,
    private val recordHoursThisMonth: Int,
    private val recordHoursLastMonth: Int,
    private val series: List<UserRecordSeriesData>,
    private val dates: List<String>,
    private val username: String,
    private val router: LoginNavigator
) : BindableItem<UserRecordSummaryBinding>(Long.MAX_VALUE) {

    override fun initializeViewBinding(view: View): UserRecordSummaryBinding {
        return UserRecordSummaryBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.recycler_item_study_report_study_time
    }

    override fun bind(viewBinding: UserRecordSummaryBinding, position: Int) {
        val context = viewBinding.root.context
        // Only the bar part of the built chart data is used.
        val targetData = ChartDataFactory.createBarAndPieData(context, StudyMetric.DURATION, series).first
        // The labels come from dates, separately from series, so the chart shows matching labels
        // only when the two lists line up position by position.
        val formattedDates = ChartDataFactory.formatDates(dates, RankingPeriod.DAILY)

        viewBinding.apply {
            setSummary(userRecordSummary)
            // hours to seconds
            setSelectedTab(recordHoursThisMonth * 3600)
            // The difference is taken in hours before conversion, so the result is negative when
            // this month is lower: 10 this month and 15 last month give -5 * 3600 = -18000.
            setSelectedPeriod((recordHoursThisMonth - recordHoursLastMonth) * 3600)

            chart.styleBarChart()
            chart.setXAxisLabels(formattedDates)
            chart.setBarData(targetData)
            // The chart is redrawn after its labels and data are replaced.
            chart.invalidate()

            cardView.setOnClickListener { openRecordGraph(context, it) }
            executePendingBindings()
        }
    }

    private fun openRecordGraph(context: Context, view: View) {
        // An empty username turns the tap into a no-op.
        if (username.isEmpty()) return
        router.openReset(context, username)
    }
}

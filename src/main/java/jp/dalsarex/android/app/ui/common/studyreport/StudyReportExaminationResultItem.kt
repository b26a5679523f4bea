/*
 * Shows a user's examination results as a line chart card, or a placeholder when there are none.
 * bind branches on whether the list is null or empty and on whether the report belongs to the
 * viewer, which decides what is visible and where a tap on the card leads.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.navigation.MessageNavigator
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.LineChartCardBinding
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.graph.GraphData

data class StudyReportExaminationResultItem(
    private val userExaminations: List<UserExamination>?,
    private val isMine: Boolean,
    private val username: String,
    private val router: MessageNavigator
) : BindableItem<LineChartCardBinding>(Long.MAX_VALUE) {
    override fun getLayout() = LayoutIds.studyReportExaminationResultItem

    override fun initializeViewBinding(view: View) = LineChartCardBinding.bind(view)

    override fun bind(viewBinding: LineChartCardBinding, position: Int) {
        val context = viewBinding.root.context

        // With no results, the chart stays hidden. The owner sees the image and can tap to reach
        // the inbox, while for anyone else the label, card and image are all hidden.
        if (userExaminations.isNullOrEmpty()) {
            viewBinding.chart.setVisibleIf(false)
            if (isMine) {
                viewBinding.image.setVisibleIf(true)
                viewBinding.card.setOnClickListener { router.openInbox(context) }
            } else {
                viewBinding.label.setVisibleIf(false)
                viewBinding.card.setVisibleIf(false)
                viewBinding.image.setVisibleIf(false)
            }
        } else {
            // Each view's visibility is set explicitly, because a bound view may still carry the
            // state left by the other branch.
            viewBinding.label.setVisibleIf(true)
            viewBinding.card.setVisibleIf(true)
            viewBinding.chart.setVisibleIf(true)
            viewBinding.image.setVisibleIf(false)
            // GraphData is built from the whole examination list.
            val data = GraphData(userExaminations)
            viewBinding.chart.setData(data)
            viewBinding.card.setOnClickListener {
                // An empty username makes the tap do nothing.
                if (username.isNotEmpty()) {
                    router.openMessage(context, username)
                }
            }
            viewBinding.executePendingBindings()
        }
    }
}

/*
 * Adapter row that shows two integers in a text-pair layout: the total record hours go into
 * valueText and the record count goes into titleText.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.TextPairBinding

/**
 * Every instance passes Long.MAX_VALUE as its item id, so all rows of this type share one id.
 */
data class StudyReportTotalCountItem(
    private val totalRecordHours: Int,
    private val recordCount: Int,
) :
    BindableItem<TextPairBinding>(Long.MAX_VALUE) {
    override fun getLayout() = LayoutIds.item_study_report_total_count
    override fun bind(viewBinding: TextPairBinding, position: Int) = viewBinding.run {
        valueText.text = totalRecordHours.toString()
        titleText.text = recordCount.toString()
        executePendingBindings()
    }

    override fun initializeViewBinding(view: View) = TextPairBinding.bind(view)
}

/*
 * Binds an optional event countdown to its card and opens a screen through the ScreenNavigator
 * when the card is tapped. It passes the same fixed item id as the other study report items.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.navigation.ScreenNavigator
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.RecyclerItemStudyReportEventCountdownBinding

data class StudyReportEventCountdownItem(
    private val eventCountdown: EventCountdown?,
    private val router: ScreenNavigator
) : BindableItem<RecyclerItemStudyReportEventCountdownBinding>(Long.MAX_VALUE) {
    override fun getLayout() = LayoutIds.studyReportEventCountdownItem

    override fun initializeViewBinding(view: View) = RecyclerItemStudyReportEventCountdownBinding.bind(view)

    override fun bind(viewBinding: RecyclerItemStudyReportEventCountdownBinding, position: Int) {
        val context = viewBinding.root.context
        // A null eventCountdown is handed to the binding unchanged, and the layout decides how to
        // show it.
        viewBinding.setEventCountdown(eventCountdown)
        viewBinding.container.setOnClickListener { router.openScreen(context) }
        viewBinding.executePendingBindings()
    }
}

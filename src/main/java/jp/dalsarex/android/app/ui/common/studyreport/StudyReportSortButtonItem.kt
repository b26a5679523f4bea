/*
 * Shows a single button whose tap opens the welcome screen through the WelcomeNavigator. It uses
 * the same fixed item id as the other study report items.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.navigation.WelcomeNavigator
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.binding2.ButtonLayoutBinding

data class StudyReportSortButtonItem(
    private val router: WelcomeNavigator
) : BindableItem<ButtonLayoutBinding>(Long.MAX_VALUE) {
    override fun getLayout() = LayoutIds.studyReportSortButtonItem

    override fun initializeViewBinding(view: View) = ButtonLayoutBinding.bind(view)

    override fun bind(viewBinding: ButtonLayoutBinding, position: Int) {
        val context = viewBinding.root.context
        // The context is read from the root view at bind time and captured by the click listener.
        viewBinding.button.setOnClickListener { router.openWelcome(context) }
        viewBinding.executePendingBindings()
    }
}

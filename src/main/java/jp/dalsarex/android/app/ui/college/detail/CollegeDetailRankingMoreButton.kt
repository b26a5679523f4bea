/*
 * A list row holding a button that runs onClicked. Both its id and its data-class equality come
 * from the lambda, which compares by identity, so passing a new lambda instance makes the adapter
 * see a different row.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.ActionButtonBinding

data class CollegeDetailRankingMoreButton(
    private val onClicked: () -> Unit = {}
) : BindableItem<ActionButtonBinding>(onClicked.hashCode().toLong()) {
    override fun initializeViewBinding(view: View): ActionButtonBinding = ActionButtonBinding.bind(view)
    override fun getLayout(): Int = R.layout.list_item_college_detail_ranking_more_button
    override fun bind(viewBinding: ActionButtonBinding, position: Int) {
        viewBinding.actionButton.setOnClickListener { onClicked() }
        viewBinding.executePendingBindings()
    }
}

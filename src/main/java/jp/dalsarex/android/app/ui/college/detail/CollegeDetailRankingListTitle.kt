/*
 * A list row that shows a section title from a string resource. The resource id doubles as the
 * item id, and as a data class it compares by that resource, so two titles with the same string
 * resource are treated by the adapter diff as the same row.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import androidx.annotation.StringRes
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CampusItemBinding

data class CollegeDetailRankingListTitle(
    @StringRes private val stringRes: Int
) : BindableItem<CampusItemBinding>(stringRes.toLong()) {
    override fun initializeViewBinding(view: View): CampusItemBinding = CampusItemBinding.bind(view)
    override fun getLayout(): Int = R.layout.list_item_college_detail_ranking_list_title
    override fun bind(viewBinding: CampusItemBinding, position: Int) {
        viewBinding.titleText.setText(stringRes)
        viewBinding.executePendingBindings()
    }
}

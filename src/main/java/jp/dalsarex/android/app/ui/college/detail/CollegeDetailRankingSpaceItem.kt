/*
 * A fixed list row with no data, so bind has nothing to set. Being a single object, it compares
 * equal only to itself, and the no-argument constructor leaves its id to Groupie.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeLabelBinding

object CollegeDetailRankingSpaceItem : BindableItem<CollegeLabelBinding>() {
    override fun initializeViewBinding(view: View): CollegeLabelBinding = CollegeLabelBinding.bind(view)
    override fun getLayout(): Int = R.layout.list_item_college_detail_ranking_list_empty
    override fun bind(viewBinding: CollegeLabelBinding, position: Int) {
    }
}

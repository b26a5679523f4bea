/*
 * Supplies a Groupie list row for the ranking top message by reusing the empty-state binding,
 * whose text is formatted from a resource with the college name.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.binding.IncludeCollegeEmptyBinding

data class CollegeDetailRankingTopMessage(
    private val collegeName: String
) : BindableItem<IncludeCollegeEmptyBinding>() {
    override fun getLayout(): Int = CollegeLayoutIds.rankingTopMessage

    override fun bind(viewBinding: IncludeCollegeEmptyBinding, position: Int) {
        // The college name fills the format argument of the string resource, and the text is
        // rebuilt on every bind.
        viewBinding.emptyText.text = viewBinding.root.context.getString(CollegeStrings.rankingTopMessage, collegeName)
    }

    override fun initializeViewBinding(view: View) = IncludeCollegeEmptyBinding.bind(view)
}

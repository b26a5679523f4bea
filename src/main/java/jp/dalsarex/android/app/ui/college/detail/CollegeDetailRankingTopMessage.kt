package jp.dalsarex.android.app.ui.college.detail

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.ui.college.CollegeLayoutIds
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.college.binding.IncludeCollegeEmptyBinding

/**
 * As a data class, two messages built from the same college name compare equal.
 */
data class CollegeDetailRankingTopMessage(
    private val collegeName: String
) : a<IncludeCollegeEmptyBinding>() {
    override fun i(): Int = CollegeLayoutIds.rankingTopMessage

    override fun t(viewBinding: IncludeCollegeEmptyBinding, position: Int) {
        // The college name fills the format argument of the ranking message string.
        viewBinding.emptyText.text = viewBinding.root.context.getString(CollegeStrings.rankingTopMessage, collegeName)
    }

    override fun x(view: View) = IncludeCollegeEmptyBinding.bind(view)
}

package jp.dalsarex.android.app.ui.goal

import android.view.View
import e.i.a.p.a
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.goal.databinding.PopularCollegeItemLayoutBinding

internal data class StudyGoalPopularCollegeItem(
    val studyGoal: StudyGoal,
    private val numberVisible: Boolean,
    private val viewEnabled: Boolean
) : a<PopularCollegeItemLayoutBinding>(studyGoal.collegeId) {

    override fun t(viewBinding: PopularCollegeItemLayoutBinding, position: Int) {
        viewBinding.labelView.text = studyGoal.label
        // The count is shown as plain digits with no grouping or formatting.
        viewBinding.usersCountView.text = studyGoal.usersCount.toString()
        viewBinding.numberVisible = numberVisible
        viewBinding.viewEnabled = viewEnabled
        // Applies the bound values now, not on the next frame, so a reused row never briefly shows
        // the previous item's label, count or state.
        viewBinding.executePendingBindings()
    }

    override fun x(view: View): PopularCollegeItemLayoutBinding {
        return PopularCollegeItemLayoutBinding.bind(view)
    }

    override fun i(): Int = R.layout.popular_college_item_layout
}

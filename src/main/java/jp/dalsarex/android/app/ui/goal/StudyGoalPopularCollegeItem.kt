/*
 * Binds a StudyGoal into one Groupie list row: the label and the users count go into text views,
 * and the two flags are set as data-binding variables. The item id is collegeId, so rows for the
 * same college count as the same item when the list is diffed.
 */
package jp.dalsarex.android.app.ui.goal

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalCollegePopularBinding as PopularCollegeItemLayoutBinding

internal data class StudyGoalPopularCollegeItem(
    val studyGoal: StudyGoal,
    private val numberVisible: Boolean,
    private val viewEnabled: Boolean
) : BindableItem<PopularCollegeItemLayoutBinding>(studyGoal.collegeId) {

    override fun bind(viewBinding: PopularCollegeItemLayoutBinding, position: Int) {
        viewBinding.labelView.text = studyGoal.label
        viewBinding.usersCountView.text = studyGoal.usersCount.toString()
        viewBinding.numberVisible = numberVisible
        viewBinding.viewEnabled = viewEnabled
        // Applies the binding variables right away instead of on the next frame, so a recycled row
        // does not briefly show stale state.
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): PopularCollegeItemLayoutBinding {
        return PopularCollegeItemLayoutBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.list_item_study_goal_college_popular
}

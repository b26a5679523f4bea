/*
 * Renders one college as a selectable row and tests whether it matches a search text. Its id is
 * the college number, and studyGoal repackages the college's slug, name and user count.
 */
package jp.dalsarex.android.app.ui.goal

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.College
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalCollegeInitialBinding as LearningMaterialItemBaseBinding

internal data class StudyGoalFilterCollegeItem(
    val college: College,
    val initial: String,
    val numberVisible: Boolean,
    val viewEnabled: Boolean
) : BindableItem<LearningMaterialItemBaseBinding>(college.collegeNumber.toLong()) {

    /**
     * Declared in the body, so it is not part of equals or copy and is rebuilt from college on
     * each copy.
     */
    val studyGoal = StudyGoal(
        key = college.slug,
        label = college.name,
        usersCount = college.usersCount
    )

    override fun getLayout(): Int = R.layout.list_item_study_goal_college_initial

    override fun initializeViewBinding(view: View): LearningMaterialItemBaseBinding = LearningMaterialItemBaseBinding.bind(view)

    override fun bind(viewBinding: LearningMaterialItemBaseBinding, position: Int) {
        viewBinding.initialText.text = initial
        viewBinding.nameText.text = college.name
        viewBinding.numberText.text = college.usersCount.toString()
        viewBinding.numberVisible = numberVisible
        viewBinding.viewEnabled = viewEnabled
        // Applies the binding variables now rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    /**
     * Case-sensitive substring test on name or nameKana; an empty filterKey matches every college.
     */
    fun matchesFilter(filterKey: String): Boolean {
        return college.name.contains(filterKey) || college.nameKana.contains(filterKey)
    }
}

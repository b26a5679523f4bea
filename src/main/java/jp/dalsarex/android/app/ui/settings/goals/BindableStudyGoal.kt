/*
 * Shows one StudyGoal as a Groupie list row by handing it to its generated binding. The item id is
 * the goal's hashCode, so goals that are equal get the same id.
 */
package jp.dalsarex.android.app.ui.settings.goals

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.ui.settings.DataBindingIds
import jp.dalsarex.android.app.ui.settings.binding.StudyGoalBinding

data class BindableStudyGoal(val studyGoal: StudyGoal) : BindableItem<StudyGoalBinding>(studyGoal.hashCode().toLong()) {

    override fun getLayout(): Int = DataBindingIds.studyGoalItem

    override fun initializeViewBinding(view: View): StudyGoalBinding = StudyGoalBinding.bind(view)

    override fun bind(viewBinding: StudyGoalBinding, position: Int) {
        viewBinding.studyGoal = studyGoal
        // Runs the binding now rather than on the next frame, so the row shows this goal before it
        // is measured.
        viewBinding.executePendingBindings()
    }
}

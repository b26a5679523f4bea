/*
 * Opens the study goal screens by building StudyGoalRootActivity intents, and each method picks a
 * different GoalScreenStep. The ForResult variants launch through the caller's
 * ActivityResultLauncher, and parseGoals reads the chosen goals back out of the returned intent.
 */
package jp.dalsarex.android.app.ui.goal

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.dalsarex.android.app.navigation.StudyGoalNavigator
import jp.dalsarex.android.app.entity.network.StudyGoal

class StudyGoalNavigatorImpl : StudyGoalNavigator {
    override fun openGoalEditor(context: Context) {
        context.startActivity(StudyGoalRootActivity.createIntent(context, GoalScreenStep.SEARCH_FRIEND))
    }

    override fun openGoalsForResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        selectedStudyGoals: List<StudyGoal>
    ) {
        launcher.launch(StudyGoalRootActivity.createIntent(context, GoalScreenStep.SETTING, selectedStudyGoals))
    }

    override fun openGoals(context: Context) {
        context.startActivity(StudyGoalRootActivity.createIntent(context, GoalScreenStep.INTRODUCTION).apply {
            // Assigns the flags rather than adding to them, which replaces any flags already set
            // on the intent.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    override fun openGoalEditorForResult(context: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(StudyGoalRootActivity.createIntent(context, GoalScreenStep.ACHIEVEMENT))
    }

    override fun parseGoals(data: Intent): List<StudyGoal> {
        // A missing extra, or one that is not an ArrayList, gives an empty list, and
        // filterIsInstance drops any element that is not a StudyGoal.
        return (data.getSerializableExtra("key_result_extra_study_goals") as? ArrayList<*> ?: emptyList<StudyGoal>())
            .filterIsInstance(StudyGoal::class.java)
    }
}

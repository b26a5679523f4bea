/*
 * Maps a study goal to its title, for use wherever a function is expected.
 */
package jp.dalsarex.android.app.presentation.user

import jp.dalsarex.android.app.entity.network.StudyGoal

internal object StudyGoalTitleMapper : (StudyGoal) -> String {
    override fun invoke(studyGoal: StudyGoal) = studyGoal.title
}

/*
 * Turns a study goal into its label so goals can be joined into display text.
 */
package jp.dalsarex.android.app.ui.user.detail

import jp.dalsarex.android.app.entity.network.StudyGoal

internal object StudyGoalLabelFunction : (StudyGoal) -> CharSequence {
    override fun invoke(it: StudyGoal): CharSequence = it.label
}

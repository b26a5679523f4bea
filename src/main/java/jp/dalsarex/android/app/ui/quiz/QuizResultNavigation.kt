/*
 * Provides a NavDirections for the quiz result action, with no arguments attached.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QuizResultNavigation {

    companion object {
        fun toQuizResult(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToQuizResult)
        }
    }
}

/*
 * Builds action-only NavDirections for moving from the quiz screen to its detail or completed
 * destination. No arguments are passed.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QuizNavigation {

    companion object {
        fun toQuizDetail(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToQuizDetail)
        }

        fun toQuizCompleted(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionToQuizCompleted)
        }
    }
}

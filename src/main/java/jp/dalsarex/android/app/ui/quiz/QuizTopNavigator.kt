/*
 * Implements WebNavigator by starting QuizTopActivity for the given quiz public id from the
 * caller's context.
 */
package jp.dalsarex.android.app.ui.quiz

import android.content.Context
import jp.dalsarex.android.app.navigation.WebNavigator

class QuizTopNavigator : WebNavigator {
    override fun openWeb(context: Context, quizPublicId: String) {
        context.startActivity(QuizTopActivity.createIntent(context, quizPublicId))
    }
}

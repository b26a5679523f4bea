/*
 * Implements ListNavigator by starting activities: the list opens StudyChallengeMeActivity, and
 * the detail opens StudyChallengeActivity for the given username and nickname.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import jp.dalsarex.android.app.navigation.ListNavigator

class ChallengeNavigatorImpl : ListNavigator {
    override fun openList(context: Context) {
        context.startActivity(StudyChallengeMeActivity.createIntent(context))
    }

    override fun openDetail(context: Context, username: String, nickname: String) {
        context.startActivity(StudyChallengeActivity.newIntent(context, username, nickname))
    }
}

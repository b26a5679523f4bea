/*
 * Opens the study achievements screen for a user by starting the intent built from that user's
 * username and nickname.
 */
package jp.dalsarex.android.app.ui.achievement

import android.content.Context
import jp.dalsarex.android.app.navigation.LinkNavigator

class StudyAchievementsNavigator() : LinkNavigator {
    override fun openLink(context: Context, username: String, nickname: String) {
        context.startActivity(StudyAchievementsActivity.createIntent(context, username, nickname))
    }
}

/*
 * Opens user pages from a username, choosing between the viewer's own detail screen and another
 * user's screen based on the stored current username.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.content.Context
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.repository.PreferencesRepository

class UserProfileNavigator(
    private val repository: PreferencesRepository
) : AccountPageNavigator {

    override fun openProfile(context: Context, username: String) {
        // A match with the current username opens the own-page activity, which takes no username;
        // any other name is passed on.
        val intent = if (repository.isCurrentUsername(username)) {
            UserDetailMeActivity.newIntent(context)
        } else {
            UserDetailActivity.createIntent(context, username)
        }
        context.startActivity(intent)
    }

    override fun openAccount(context: Context, username: String) {
        context.startActivity(UserProfileActivity.createIntent(context, username))
    }
}

/*
 * Builds intents for HomeActivity, mostly through HomeActivity.intentFactory, to implement
 * AccountNavigator. The open methods start the intent on the given context, and the create methods
 * only return it, picking a PendingType. openStart, openSignup and openMenu overwrite the flags so
 * the screen becomes the root of a fresh task. openWithFlag does the same only when clearTask is
 * true, and openLogin keeps the factory's flags.
 */
package jp.dalsarex.android.app.presentation.navigation

import android.content.Context
import android.content.Intent
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.presentation.HomeActivity

class HomeNavigator : AccountNavigator {
    override fun openStart(context: Context) =
        context.startActivity(HomeActivity.intentFactory.createRestartIntent(context).apply {
            // Assignment replaces any flags the factory put on the restart intent. CLEAR_TASK works
            // only together with NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })

    override fun createStartIntent(context: Context): Intent =
        HomeActivity.intentFactory.createIntent(context, HomeActivity.PendingType.LOCAL)

    /**
     * Builds a plain explicit intent instead of going through intentFactory, so it carries no
     * extras.
     */
    override fun openWithFlag(context: Context, clearTask: Boolean) =
        context.startActivity(Intent(context, HomeActivity::class.java).apply {
            // When clearTask is false, no flags are set and HomeActivity starts in the caller's
            // task.
            if (clearTask) flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })

    /**
     * This is the only open method that does not overwrite the factory's flags.
     */
    override fun openLogin(context: Context) =
        context.startActivity(HomeActivity.intentFactory.createLoginIntent(context))

    override fun openSignup(context: Context) =
        context.startActivity(HomeActivity.intentFactory.createSignupIntent(context).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })

    override fun openMenu(context: Context) =
        context.startActivity(HomeActivity.intentFactory.createDrawerIntent(context).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })

    /**
     * Like createStartIntent this only builds the intent, here with PendingType MEASUREMENT.
     */
    override fun createMenuIntent(context: Context) =
        HomeActivity.intentFactory.createIntent(context, HomeActivity.PendingType.MEASUREMENT)
}

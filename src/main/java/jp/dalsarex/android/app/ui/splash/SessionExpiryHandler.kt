/*
 * Handles an expired session through the three DialogNavigator entry points, each of which first
 * clears the session and then sends the user out. showDialog shows the re-login dialog, showSheet
 * shows the unauthorized dialog, and openActivity finishes the activity's affinity directly.
 * Clearing enqueues background deletion of user data and logs out through LogoutHelper.
 */
package jp.dalsarex.android.app.ui.splash

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.ui.common.util.LogoutHelper
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer
import jp.dalsarex.android.app.workmanager.WorkManagerCommand

internal class SessionExpiryHandler(
    private val context: Context,
    private val workRequest: WorkCommandEnqueuer
) : DialogNavigator {

    /**
     * Runs before any UI is shown, so the session is already cleared even if the user never
     * presses a dialog button.
     */
    private fun clearSession() {
        workRequest.enqueue(WorkManagerCommand.DeleteUserData)
        LogoutHelper.logout(context)
    }

    override fun showDialog(fragmentManager: FragmentManager) {
        clearSession()
        ReLoginDialogFragment
            .newInstance()
            .show(fragmentManager, "ReLoginDialog")
    }

    override fun showSheet(fragmentManager: FragmentManager) {
        clearSession()
        UnAuthDialogFragment
            .newInstance()
            .show(fragmentManager, "UnAuthDialog")
    }

    override fun openActivity(activity: Activity) {
        clearSession()
        activity.finishAffinity()
    }
}

/*
 * Implements ResultNavigator by launching a login screen for each result: success opens
 * LoginTwitterActivity, failure LoginGoogleActivity and pending LoginFacebookActivity. Each goes
 * through the caller's ActivityResultLauncher, so that screen's result returns to the caller.
 */
package jp.dalsarex.android.app.ui.walkthrough

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import jp.dalsarex.android.app.navigation.ResultNavigator
import jp.dalsarex.android.app.ui.walkthrough.signin.LoginFacebookActivity
import jp.dalsarex.android.app.ui.walkthrough.signin.LoginGoogleActivity
import jp.dalsarex.android.app.ui.walkthrough.signin.LoginTwitterActivity

class LoginLauncher : ResultNavigator {
    override fun openSuccessResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(LoginTwitterActivity.createIntent(context))
    }

    override fun openFailureResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(LoginGoogleActivity.createIntent(context))
    }

    override fun openPendingResult(
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(LoginFacebookActivity.createIntent(context))
    }

    /**
     * Cancel uses plain startActivity to return to the walkthrough, so nothing is reported back
     * through a launcher.
     */
    override fun openCancel(context: Context) {
        context.startActivity(WalkthroughActivity.newIntent(context))
    }
}

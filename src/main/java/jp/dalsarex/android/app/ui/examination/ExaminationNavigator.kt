/*
 * Routes MessageNavigator calls to examination screens: opening the inbox starts the examination
 * tutorial's first activity, and opening a message starts the result activity for the given
 * username, each launched from the caller's context.
 */
package jp.dalsarex.android.app.ui.examination

import android.content.Context
import jp.dalsarex.android.app.navigation.MessageNavigator
import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity
import jp.dalsarex.android.app.ui.examination.tutorial.ExaminationFirstActivity

class ExaminationNavigator : MessageNavigator {
    override fun openInbox(context: Context) {
        context.startActivity(ExaminationFirstActivity.createIntent(context))
    }

    override fun openMessage(context: Context, username: String) {
        context.startActivity(ExaminationResultActivity.createIntent(context, username))
    }
}

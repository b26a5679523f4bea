package jp.dalsarex.android.app.ui.help

import android.content.Context
import jp.dalsarex.android.app.navigation.HomeNavigator

/**
 * Implements HomeNavigator so that opening its home starts FaqActivity from the given context.
 */
class FaqNavigator : HomeNavigator {
    override fun openHome(context: Context) {
        context.startActivity(FaqActivity.createIntent(context))
    }
}

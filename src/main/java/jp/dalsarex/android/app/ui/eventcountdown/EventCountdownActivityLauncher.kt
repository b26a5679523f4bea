/*
 * Opens the event countdown screen by building its intent from the given context and starting that
 * activity.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.content.Context
import jp.dalsarex.android.app.navigation.ScreenNavigator

class EventCountdownActivityLauncher : ScreenNavigator {

    override fun openScreen(context: Context) {
        val intent = EventCountdownActivity.createIntent(context)
        context.startActivity(intent)
    }
}

/*
 * Opens the bookshelf screen for a user. It starts the intent built by
 * BookshelfActivity.createIntent from the given context.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf

import android.content.Context
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.TextNavigator

class BookshelfNavigatorImpl @Inject constructor() : TextNavigator {
    override fun openPage(context: Context, username: String, nickname: String) {
        context.startActivity(BookshelfActivity.IntentFactory.createIntent(context, username, nickname))
    }
}

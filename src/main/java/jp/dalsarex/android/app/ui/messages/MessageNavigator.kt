/*
 * Opens a notice by launching the message screen straight into a conversation with the given
 * username.
 */
package jp.dalsarex.android.app.ui.messages

import android.content.Context
import jp.dalsarex.android.app.navigation.NoticeNavigator

class MessageNavigator : NoticeNavigator {
    override fun openNotice(context: Context, username: String) {
        val intent = MessageActivity
            .createConversationIntent(context, username)
        context.startActivity(intent)
    }
}

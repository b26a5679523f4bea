/*
 * Creates navigation directions out of the message list. One factory wraps a username in a private
 * data class that supplies the conversation action id and a fresh bundle holding it under
 * "username", and the other returns an argument-free action to the user list.
 */
package jp.dalsarex.android.app.ui.messages.top

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.messages.MessageMenuIds

class MessageListFragmentDirections private constructor() {
  companion object {
    fun actionListToConversation(username: String): NavDirections = ActionListToConversation(username)

    fun actionToUserList(): NavDirections = ActionOnlyNavDirections(MessageMenuIds.actionToUserList)
  }

  private data class ActionListToConversation(
    val username: String
  ) : NavDirections {
    override fun getActionId(): Int = MessageMenuIds.actionListToConversation

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        return result
      }
  }
}

/*
 * Creates navigation directions from the user list to a conversation. The factory wraps a username
 * in a private data class that supplies the action id and a fresh bundle holding it under
 * "username".
 */
package jp.dalsarex.android.app.ui.messages.user

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.messages.MessageMenuIds

class MessageUserListFragmentDirections private constructor() {
  companion object {
    fun actionUserListToConversation(username: String): NavDirections = ActionUserListToConversation(username)
  }

  private data class ActionUserListToConversation(
    val username: String
  ) : NavDirections {
    override fun getActionId(): Int = MessageMenuIds.actionUserListToConversation

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        return result
      }
  }
}

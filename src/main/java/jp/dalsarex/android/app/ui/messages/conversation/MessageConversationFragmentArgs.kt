/*
 * Navigation arguments that carry one required username. The username is written to and read from
 * a Bundle under the key "username". fromBundle rejects both a missing key and a null value.
 */
package jp.dalsarex.android.app.ui.messages.conversation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessageConversationFragmentArgs(
    val username: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageConversationFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = MessageConversationFragmentArgs::class.java.classLoader
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
                if (__username == null) {
                    throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }
            return MessageConversationFragmentArgs(__username)
        }
    }
}

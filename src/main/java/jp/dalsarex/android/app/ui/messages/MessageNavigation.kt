/*
 * Builds an argument-free action to the user-choice screen, reached from the current destination.
 */
package jp.dalsarex.android.app.ui.messages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MessageNavigation {
    companion object {
        fun createNavGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_to_choice_user)
    }
}

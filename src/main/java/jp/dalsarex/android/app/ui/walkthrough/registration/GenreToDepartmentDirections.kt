/*
 * Builds the navigation action that carries a genre key to the department list; the companion
 * factory wraps the key in a private data class that supplies both the Bundle and the action id.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.walkthrough.R

class GenreToDepartmentDirections {

    private data class ActionGenreToDepartmentList(private val genreKeyName: String) : NavDirections {

        override fun getArguments(): Bundle {

            // The key "genreKeyName" must match the one
            // RegistrationDesiredDepartmentListFragmentArgs.fromBundle reads, or that call throws
            // for a missing argument.
            return Bundle().apply { putString("genreKeyName", this@ActionGenreToDepartmentList.genreKeyName) }
        }

        override fun getActionId(): Int = R.id.action_genre_to_department_list
    }

    companion object {

        fun actionGenreToDepartmentList(genreKeyName: String): NavDirections = ActionGenreToDepartmentList(genreKeyName)
    }
}

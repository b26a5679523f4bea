/*
 * Builds a navigation action with no arguments for the collegeAction id.
 */
package jp.dalsarex.android.app.ui.college

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CollegeNavigation {
    companion object {
        fun createAction(): NavDirections {
            return ActionOnlyNavDirections(CollegeViewIds.collegeAction)
        }
    }
}

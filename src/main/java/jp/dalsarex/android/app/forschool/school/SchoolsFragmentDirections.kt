/*
 * Builds the navigation action from the school list to the schedule screen, carrying the
 * organization key and name as Bundle string arguments.
 */
package jp.dalsarex.android.app.forschool.school

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.R

class SchoolsFragmentDirections {
    private data class SchoolsToSchedule(
        val organizationKey: String,
        val organizationName: String,
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The destination must read these exact key strings.
            bundle.putString("organizationKey", organizationKey)
            bundle.putString("organizationName", organizationName)
            return bundle
        }

        override fun getActionId(): Int = R.id.schools_to_schedule
    }

    companion object {
        /**
         * The concrete class is private, so callers get these directions only through this
         * factory.
         */
        fun create(organizationKey: String, organizationName: String): NavDirections =
            SchoolsToSchedule(organizationKey, organizationName)
    }
}

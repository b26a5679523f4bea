/*
 * Rebuilds the campus screen's navigation arguments from a Bundle and throws
 * IllegalArgumentException when collegeId is absent.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollegeDetailCampusFragmentArgs(
        val collegeId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollegeDetailCampusFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel with this
            // module's classes.
            bundle.classLoader = CollegeDetailCampusFragmentArgs::class.java.classLoader
            val __collegeId : Long
            // Presence is checked first because getLong returns 0 for a missing key, which would
            // otherwise pass as a real id.
            if (bundle.containsKey("collegeId")) {
                __collegeId = bundle.getLong("collegeId")
            } else {
                throw IllegalArgumentException("Required argument \"collegeId\" is missing and does not have an android:defaultValue")
            }
            return CollegeDetailCampusFragmentArgs(__collegeId)
        }
    }
}

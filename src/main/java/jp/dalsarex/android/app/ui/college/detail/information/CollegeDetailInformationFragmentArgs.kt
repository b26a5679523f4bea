/*
 * Holds the college ID for the information screen and converts it to and from a Bundle under the
 * collegeId key, so the output of toBundle can be read back by fromBundle.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollegeDetailInformationFragmentArgs(val collegeId:Long): NavArgs {
    fun toBundle():Bundle {
        val result = Bundle()
        result.putLong("collegeId", this.collegeId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CollegeDetailInformationFragmentArgs {
            bundle.classLoader = CollegeDetailInformationFragmentArgs::class.java.classLoader
            // Without this check, getLong would return 0 for a missing key with no error.
            if (!bundle.containsKey("collegeId")) {
                throw IllegalArgumentException("Required argument \"collegeId\" is missing and does not have an android:defaultValue")
            }

            val collegeId = bundle.getLong("collegeId")
            return CollegeDetailInformationFragmentArgs(collegeId)
        }
    }
}

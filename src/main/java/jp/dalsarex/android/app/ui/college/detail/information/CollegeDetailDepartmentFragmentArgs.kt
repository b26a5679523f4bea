/*
 * Rebuilds the department screen's arguments from a navigation Bundle. It rejects the Bundle with
 * IllegalArgumentException when collegeId, departmentId or title is missing, or when title is
 * null.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollegeDetailDepartmentFragmentArgs(val collegeId:Long, val departmentId: Long, val title: String): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollegeDetailDepartmentFragmentArgs {
            bundle.classLoader = CollegeDetailDepartmentFragmentArgs::class.java.classLoader
            // The keys are checked in this order, so a Bundle that lacks both departmentId and
            // title reports only departmentId.
            if (!bundle.containsKey("collegeId")) {
                throw IllegalArgumentException("Required argument \"collegeId\" is missing and does not have an android:defaultValue")
            } else if (!bundle.containsKey("departmentId")){
                throw IllegalArgumentException("Required argument \"departmentId\" is missing and does not have an android:defaultValue")
            } else if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // getLong returns 0 for a missing key, and the checks above keep that default from
            // being used silently.
            val collegeId = bundle.getLong("collegeId")
            val departmentId = bundle.getLong("departmentId")
            // containsKey also passes for a key mapped to null, so the stored title still needs
            // this null check.
            val title = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            return CollegeDetailDepartmentFragmentArgs(collegeId,departmentId, title)
        }
    }
}

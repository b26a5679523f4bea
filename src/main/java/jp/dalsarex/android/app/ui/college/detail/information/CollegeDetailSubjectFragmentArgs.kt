/*
 * Rebuilds the subject screen's arguments from a Bundle. collegeId, subjectId and title are all
 * required. A missing key, or a title stored as null, ends in IllegalArgumentException before any
 * instance is built.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollegeDetailSubjectFragmentArgs(
        val collegeId: Long,
        val subjectId: Long,
        val title: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollegeDetailSubjectFragmentArgs {
            // The class loader is set before reading so the Bundle unparcels with this module's
            // classes.
            bundle.classLoader = CollegeDetailSubjectFragmentArgs::class.java.classLoader
            val __collegeId : Long
            // Presence is checked because getLong would yield 0 for an absent key.
            if (bundle.containsKey("collegeId")) {
                __collegeId = bundle.getLong("collegeId")
            } else {
                throw IllegalArgumentException("Required argument \"collegeId\" is missing and does not have an android:defaultValue")
            }
            val __subjectId : Long
            if (bundle.containsKey("subjectId")) {
                __subjectId = bundle.getLong("subjectId")
            } else {
                throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // The key can be present with a null value, so presence alone does not satisfy the
                // non-null title.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // __title is a non-null String here because every null path above has thrown.
            return CollegeDetailSubjectFragmentArgs(__collegeId, __subjectId, __title)
        }
    }
}

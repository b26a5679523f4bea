/*
 * Converts the schedule tabs screen's two arguments to and from a Bundle under the keys
 * "organizationKey" and "organizationName". fromBundle rejects a bundle that lacks either key or
 * holds null for it.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the schedule tabs screen (fs_schedule_nav_graph's start destination): the school's
 * organization key and its name. Both are required and non-null.
 */
data class FsScheduleFragmentArgs(
    val organizationKey: String,
    val organizationName: String
) : NavArgs {

    /**
     * The keys written here must match the ones fromBundle reads, so that a bundle round-trips to
     * an equal value.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("organizationKey", organizationKey)
        putString("organizationName", organizationName)
    }

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FsScheduleFragmentArgs {
            bundle.classLoader = FsScheduleFragmentArgs::class.java.classLoader
            // containsKey separates a missing key from a key present with a null value. Both throw
            // IllegalArgumentException, but with different messages.
            val organizationKey: String?
            if (bundle.containsKey("organizationKey")) {
                organizationKey = bundle.getString("organizationKey")
                if (organizationKey == null) {
                    throw IllegalArgumentException("Argument \"organizationKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizationKey\" is missing and does not have an android:defaultValue")
            }
            val organizationName: String?
            if (bundle.containsKey("organizationName")) {
                organizationName = bundle.getString("organizationName")
                if (organizationName == null) {
                    throw IllegalArgumentException("Argument \"organizationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizationName\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both strings were found non-null.
            return FsScheduleFragmentArgs(organizationKey, organizationName)
        }
    }
}

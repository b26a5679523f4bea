/*
 * Holds the two string arguments that a schedule detail screen is opened with, and rebuilds them
 * from a navigation Bundle. fromBundle reads organizationKey and then scheduleId. It throws
 * IllegalArgumentException when either key is absent or holds null, so a built instance always
 * carries both values.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavArgs

data class FsScheduleDetailFragmentArgs(
    val organizationKey: String,
    val scheduleId: String
) : NavArgs {

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FsScheduleDetailFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels with this app's
            // classes.
            bundle.classLoader = FsScheduleDetailFragmentArgs::class.java.classLoader
            val organizationKey: String?
            if (bundle.containsKey("organizationKey")) {
                organizationKey = bundle.getString("organizationKey")
                // A key that is present but mapped to null fails just like a missing key.
                // organizationKey is checked first, so when both keys are bad only its message is
                // seen.
                if (organizationKey == null) {
                    throw IllegalArgumentException("Argument \"organizationKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizationKey\" is missing and does not have an android:defaultValue")
            }
            val scheduleId: String?
            if (bundle.containsKey("scheduleId")) {
                scheduleId = bundle.getString("scheduleId")
                if (scheduleId == null) {
                    throw IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue")
            }
            return FsScheduleDetailFragmentArgs(organizationKey, scheduleId)
        }
    }
}

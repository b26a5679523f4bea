/*
 * Holds the one required navigation argument for the schedule-create screen and rebuilds it from a
 * Bundle. `fromBundle` throws IllegalArgumentException when the key is absent or maps to null, so
 * a returned instance always has a non-null organizationKey.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavArgs

data class FsScheduleCreateFragmentArgs(
    val organizationKey: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FsScheduleCreateFragmentArgs {
            // The class loader is set before any read so that values stored in the bundle resolve
            // against this app's classes.
            bundle.setClassLoader(FsScheduleCreateFragmentArgs::class.java.classLoader)
            val __organizationKey : String?
            if (bundle.containsKey("organizationKey")) {
                __organizationKey = bundle.getString("organizationKey")
                if (__organizationKey == null) {
                    throw IllegalArgumentException("Argument \"organizationKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"organizationKey\" is missing and does not have an android:defaultValue")
            }
            return FsScheduleCreateFragmentArgs(__organizationKey)
        }
    }
}

/*
 * Holds the navigation arguments of the schedule edit screen: an organization key and a schedule
 * id, both required and non-null. fromBundle reads each key in turn. It throws
 * IllegalArgumentException either when a key is absent or when the key is present but holds null,
 * with a different message for each case. Equality and hash cover both strings.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavArgs

class FsScheduleEditFragmentArgs(
    val organizationKey: String,
    val scheduleId: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FsScheduleEditFragmentArgs {
            bundle.classLoader = FsScheduleEditFragmentArgs::class.java.classLoader
            val __organizationKey : String?
            if (bundle.containsKey("organizationKey")) {
                __organizationKey = bundle.getString("organizationKey")
                // A key can be present with a null value, so presence alone does not guarantee a
                // usable string.
                if (__organizationKey == null) {
                    throw IllegalArgumentException("Argument \"organizationKey\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"organizationKey\" is missing and does not have an android:defaultValue")
            }
            val __scheduleId : String?
            if (bundle.containsKey("scheduleId")) {
                __scheduleId = bundle.getString("scheduleId")
                if (__scheduleId == null) {
                    throw IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue")
            }
            return FsScheduleEditFragmentArgs(__organizationKey, __scheduleId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FsScheduleEditFragmentArgs) return false
        if (organizationKey != other.organizationKey) return false
        if (scheduleId != other.scheduleId) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, organizationKey "a" (hash 97) and scheduleId "b" (hash 98) give
        // 31*97+98=3105.
        var __result = organizationKey.hashCode()
        __result = 31 * __result + scheduleId.hashCode()
        return __result
    }

    override fun toString(): String{
        return "FsScheduleEditFragmentArgs(organizationKey=${organizationKey}, scheduleId=${scheduleId})"
    }}

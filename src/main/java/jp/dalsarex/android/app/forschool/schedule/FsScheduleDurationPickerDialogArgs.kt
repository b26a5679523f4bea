/*
 * Holds the navigation arguments of the duration picker dialog: an all-day flag plus an hour and a
 * minute. fromBundle needs all three keys and throws IllegalArgumentException for the first one
 * that is missing. Two instances are equal when all three values match.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavArgs

class FsScheduleDurationPickerDialogArgs(
    val allDay: Boolean,
    val hour: Int,
    val minute: Int
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FsScheduleDurationPickerDialogArgs {
            bundle.classLoader = FsScheduleDurationPickerDialogArgs::class.java.classLoader
            val __allDay : Boolean
            // The key check is needed because getBoolean and getInt return false or 0 for an
            // absent key, which could not be told apart from a real value.
            if (bundle.containsKey("allDay")) {
                __allDay = bundle.getBoolean("allDay")
            } else {
              throw IllegalArgumentException("Required argument \"allDay\" is missing and does not have an android:defaultValue")
            }
            val __hour : Int
            if (bundle.containsKey("hour")) {
                __hour = bundle.getInt("hour")
            } else {
              throw IllegalArgumentException("Required argument \"hour\" is missing and does not have an android:defaultValue")
            }
            val __minute : Int
            if (bundle.containsKey("minute")) {
                __minute = bundle.getInt("minute")
            } else {
              throw IllegalArgumentException("Required argument \"minute\" is missing and does not have an android:defaultValue")
            }
            return FsScheduleDurationPickerDialogArgs(__allDay, __hour, __minute)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FsScheduleDurationPickerDialogArgs) return false
        if (allDay != other.allDay) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines fields with multiplier 31, e.g. allDay=true, hour=1, minute=30 gives 1, then
        // 31*1+1=32, then 31*32+30=1022.
        var __result = if (allDay) 1 else 0
        __result = 31 * __result + hour
        __result = 31 * __result + minute
        return __result
    }

    override fun toString(): String{
        return "FsScheduleDurationPickerDialogArgs(allDay=${allDay}, hour=${hour}, minute=${minute})"
    }}

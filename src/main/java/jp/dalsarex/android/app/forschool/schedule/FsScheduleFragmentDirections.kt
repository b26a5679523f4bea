/*
 * Builds the navigation action to the create-schedule form, carrying the organization key under
 * "organizationKey". The outer class has a private constructor, so callers go through the
 * companion's toCreateSchedule.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.R

/**
 * Directions from the schedule tabs screen: the create-schedule form for the school.
 */
class FsScheduleFragmentDirections private constructor() {
    private data class ToCreateSchedule(
        val organizationKey: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_create_schedule

        override fun getArguments(): Bundle = Bundle().apply {
            putString("organizationKey", organizationKey)
        }
    }

    companion object {
        fun toCreateSchedule(organizationKey: String): NavDirections = ToCreateSchedule(organizationKey)
    }
}

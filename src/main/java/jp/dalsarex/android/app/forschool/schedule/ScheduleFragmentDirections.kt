package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.R

/**
 * Directions from the schedule list tab (shown inside the schedule tabs screen): a schedule's
 * detail.
 */
class ScheduleFragmentDirections private constructor() {
    private data class ScheduleToDetail(
        val organizationKey: String,
        val scheduleId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.schedule_to_detail

        // The keys are the argument names FsScheduleDetailFragmentArgs reads.
        override fun getArguments(): Bundle = Bundle().apply {
            putString("organizationKey", organizationKey)
            putString("scheduleId", scheduleId)
        }
    }

    fun scheduleToDetail(organizationKeyName: String, scheduleId: String): NavDirections =
        ScheduleToDetail(organizationKeyName, scheduleId)

    companion object {
        val directions = ScheduleFragmentDirections()
    }
}

/*
 * Builds the navigation actions that lead away from the schedule detail screen. Each companion
 * method wraps its two strings in a private NavDirections, which supplies an action id and an
 * argument Bundle to the navigation controller. The private constructor means only the companion
 * methods are used.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.R

class FsScheduleDirections private constructor() {
    companion object Actions {
        fun actionToEdit(organizationKey: String, scheduleId: String): NavDirections =
            DetailToEdit(
                organizationKey = organizationKey,
                scheduleId = scheduleId
            )

        fun actionToDetailInfo(title: String, body: String): NavDirections =
            DetailToDetailInfo(
                title = title,
                body = body
            )
    }

    private data class DetailToEdit(
        private val organizationKey: String,
        private val scheduleId: String
    ) : NavDirections {
        /**
         * The keys here are the same organizationKey and scheduleId names that
         * FsScheduleDetailFragmentArgs.fromBundle requires.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("organizationKey", organizationKey)
            putString("scheduleId", scheduleId)
        }

        override fun getActionId(): Int = R.id.detail_to_edit
    }

    private data class DetailToDetailInfo(
        private val title: String,
        private val body: String
    ) : NavDirections {
        /**
         * The receiving screen has to read these exact key names, "title" and "body", to get the
         * values back.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", title)
            putString("body", body)
        }

        override fun getActionId(): Int = R.id.detail_to_detail_info
    }
}

/*
 * Builds the navigation action from the department screen to the subject screen. The companion
 * factory is the only way to create it, and it wraps the college ID, subject ID and title in a
 * private NavDirections that packs them into a Bundle.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.college.CollegeViewIds

class CollegeDetailDepartmentDirections private constructor() {
    companion object {
        fun actionDepartmentToSubject(
            collegeId: Long, subjectId: Long, title: String
        ): NavDirections =
            ActionDepartmentToSubject(collegeId, subjectId, title)
    }

    private data class ActionDepartmentToSubject(
        val collegeId: Long, val subjectId: Long, val title: String
    ) : NavDirections {
        /**
         * The navigation target is chosen by this ID from CollegeViewIds, and the Bundle below
         * travels with it.
         */
        override fun getActionId() = CollegeViewIds.actionDepartmentToSubject
        /**
         * A fresh Bundle is built on every call, so changing one returned Bundle does not affect
         * later calls.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("collegeId", this.collegeId)
                result.putLong("subjectId", this.subjectId)
                result.putString("title", this.title)
                return result
            }
    }
}

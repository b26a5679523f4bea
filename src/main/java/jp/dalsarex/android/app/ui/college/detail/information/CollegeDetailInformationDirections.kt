/*
 * Builds the navigation action from the information screen to the department screen. It carries
 * the college ID, department ID and title in a Bundle under fixed keys.
 */
package jp.dalsarex.android.app.ui.college.detail.information

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.college.CollegeViewIds

class CollegeDetailInformationDirections private constructor() {
    companion object {
        fun actionInformationToDepartment(
            collegeId: Long,
            departmentId: Long,
            title: String
        ): NavDirections =
            ActionInformationToDepartment(collegeId, departmentId, title)
    }

    private data class ActionInformationToDepartment(
        val collegeId: Long,
        val departmentId: Long,
        val title: String
    ) : NavDirections {
        override fun getActionId() = CollegeViewIds.actionInformationToDepartment
        /**
         * These keys match the ones CollegeDetailDepartmentFragmentArgs.fromBundle requires, so
         * renaming one side makes that method throw for a missing argument.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("collegeId", this.collegeId)
                result.putLong("departmentId", this.departmentId)
                result.putString("title", this.title)
                return result
            }
    }
}

/*
 * Builds the navigation request that carries a chosen college's name and number to the department
 * screen. Callers use the companion factory, which returns only NavDirections and hides the
 * concrete action type. The action reports a fixed action id and packs both values into a Bundle
 * under string keys that the destination must read back by the same names.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.ui.examination.ExaminationIds

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ExaminationCollegeDepartmentDirections private constructor() {
    private class ActionToCollegeDepartment(
        private val collegeName: String,
        private val collegeNumber: Int
    ) : NavDirections {
        override fun getActionId() = ExaminationIds.actionToCollegeDepartment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("college_name", this.collegeName)
            result.putInt("college_number", this.collegeNumber)
            return result
        }

        /**
         * Two actions are equal only when both the name and the number match.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionToCollegeDepartment -> false
            this.collegeName != other.collegeName -> false
            this.collegeNumber != other.collegeNumber -> false
            else -> true
        }

        /**
         * Mixes the name's hash with the number using 31; for example, a name hash of 2 and number
         * 5 gives 31*2+5 = 67.
         */
        override fun hashCode(): Int {
            var result: Int = this.collegeName.hashCode()
            result = 31 * result + this.collegeNumber.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToCollegeDepartment(collegeName=${collegeName}, collegeNumber=${collegeNumber})"
        }
    }

    companion object {
        fun actionToCollegeDepartment(collegeName: String, collegeNumber: Int): NavDirections =
            ActionToCollegeDepartment(collegeName, collegeNumber)
    }
}

/*
 * Holds a high school with its initial label and enabled and selected flags.
 */
package jp.dalsarex.android.app.ui.goal

import jp.dalsarex.android.app.entity.network.HighSchool

data class StudyGoalHighSchoolItem(
    val highSchool: HighSchool,
    val initial: String,
    val viewEnabled: Boolean,
    val selected: Boolean
)

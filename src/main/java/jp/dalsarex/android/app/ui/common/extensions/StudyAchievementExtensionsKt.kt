/*
 * Builds a study achievement label from one format string. It fills in goal, department and suffix
 * only when the goal key contains "college" and a department exists.
 */
@file:JvmName("StudyAchievementExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.content.Context
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.ui.common.ResourceIds

fun StudyAchievement.getAchievementLabel(context: Context): String {
    val goalName = studyGoal
    val deptName = department
    return if (goalName?.key?.contains("college") == true && deptName != null) {
        context.getString(ResourceIds.study_achievement_label, goalName.label, deptName.name, suffix)
    } else {
        // Here suffix moves into the second slot and the third is empty, so each argument of the
        // format string serves different fields in the two branches.
        context.getString(ResourceIds.study_achievement_label, goalName?.label.orEmpty(), suffix, "")
    }
}

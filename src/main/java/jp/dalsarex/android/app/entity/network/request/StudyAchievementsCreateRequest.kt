/*
 * Holds the fields of a study achievement to be created, each optional and null by default. Its
 * toString prints the fields under their snake_case JSON key names instead of the property names.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyAchievementsCreateRequest(
    val studyGoalKey: String? = null,
    val achievedAt: String? = null,
    val comment: String? = null,
    val departmentNumber: Int? = null,
    val examType: Int? = null,
    val score: Int? = null
) {
    override fun toString(): String {
        return "StudyAchievementsCreateRequest(study_goal_key=" + studyGoalKey + ", achieved_at=" + achievedAt +
            ", comment=" + comment + ", department_number=" + departmentNumber + ", exam_type=" + examType +
            ", score=" + score + ")"
    }
}

/*
 * Holds one achieved study goal record, parsed from JSON by a generated Moshi adapter. Being
 * Serializable, an instance can go through Java serialization.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing keys fall back to defaults: id and eventId to 0, achievedAt and comment to empty
 * strings, and the rest to null.
 */
@JsonClass(generateAdapter = true)
data class StudyAchievement(
    val id: Int = 0,
    @Json(name = "event_id") val eventId: Int = 0,
    val suffix: String? = null,
    @Json(name = "study_goal") val studyGoal: StudyGoal? = null,
    @Json(name = "achieved_at") val achievedAt: String = "",
    val comment: String = "",
    val department: StudyAchievementCollegeDepartment? = null,
    @Json(name = "exam_type") val examType: CollegeExamType? = null,
    val score: String? = null
) : Serializable {

    enum class AchievementCategory {
        COLLEGE,
        OTHER
    }
}

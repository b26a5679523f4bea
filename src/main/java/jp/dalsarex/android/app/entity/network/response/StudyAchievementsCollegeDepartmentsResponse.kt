/*
 * Holds the list of college departments found under "college_departments"; the list is empty when
 * that field is absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyAchievementCollegeDepartment

@JsonClass(generateAdapter = true)
data class StudyAchievementsCollegeDepartmentsResponse(
    @Json(name = "college_departments")
    val collegeDepartments: List<StudyAchievementCollegeDepartment> = emptyList()
)

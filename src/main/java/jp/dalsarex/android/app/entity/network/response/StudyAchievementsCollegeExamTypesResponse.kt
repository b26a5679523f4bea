/*
 * Holds the exam types listed under "college_exam_types" and defaults to an empty list when that
 * field is missing from the JSON.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.CollegeExamType

@JsonClass(generateAdapter = true)
data class StudyAchievementsCollegeExamTypesResponse(
        @Json(name = "college_exam_types")
        val collegeExamTypes: List<CollegeExamType> = emptyList()
)

/*
 * Models an exam result sent to the server: a key, a date string, an optional total point,
 * allocation and deviation, a note, and nested lists of subject scores and college judgments.
 * @Json names set the snake_case keys, and properties without one, such as point, keep their own
 * name.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserExaminationRequest(
    @Json(name = "key_name") val keyName: String,
    @Json(name = "examined_on") val examinedOn: String,
    val point: Int?,
    @Json(name = "allocation_of_marks") val allocationOfMarks: Int?,
    val deviation: Double?,
    val note: String,
    val subjects: List<Subject>,
    @Json(name = "college_judgments") val collegeJudgments: List<Judgment>
) {
    @JsonClass(generateAdapter = true)
    data class Subject(
        @Json(name = "key_name") val keyName: String,
        val point: Int?,
        @Json(name = "allocation_of_marks") val allocationOfMarks: Int?,
        val deviation: Double?
    )

    /**
     * All five judgment fields are non-null Ints, so none of them may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Judgment(
        @Json(name = "college_number") val collegeNumber: Int,
        @Json(name = "college_department_number") val collegeDepartmentNumber: Int,
        @Json(name = "fiscal_year") val fiscalYear: Int,
        @Json(name = "judgment_key") val judgmentKey: Int,
        @Json(name = "desired_ranking") val desiredRanking: Int
    )
}

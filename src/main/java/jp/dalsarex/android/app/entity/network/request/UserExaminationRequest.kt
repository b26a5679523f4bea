package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Property names are the JSON keys as written. Only point, allocation_of_marks and deviation may
 * be null; every other field must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class UserExaminationRequest(
    val key_name: String,
    val examined_on: String,
    val point: Int?,
    val allocation_of_marks: Int?,
    val deviation: Double?,
    val note: String,
    val subjects: List<Subject>,
    val college_judgments: List<Judgment>
) {
    @JsonClass(generateAdapter = true)
    data class Subject(
        val key_name: String,
        val point: Int?,
        val allocation_of_marks: Int?,
        val deviation: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Judgment(
        val college_number: Int,
        val college_department_number: Int,
        val fiscal_year: Int,
        val judgment_key: Int,
        val desired_ranking: Int
    )
}

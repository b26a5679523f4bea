/*
 * Job entry from JSON whose label is recomputed on each access from SchoolGrade.fromGradeAndYear
 * using the code and grade.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Job(
    @Json(name = "job_code")
    val jobCode: Int,
    @Json(name = "job_grade")
    val jobGrade: Int?,
) : Serializable {

    val label: String
        get() = SchoolGrade.fromGradeAndYear(jobCode, jobGrade).label
}

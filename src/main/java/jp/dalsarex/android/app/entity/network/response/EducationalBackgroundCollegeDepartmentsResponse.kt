/*
 * Describes a response grouping departments by college: the by_colleges list holds entries of an
 * optional college plus its departments, and every omitted field falls back to an empty list or
 * null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollegeDepartment

@JsonClass(generateAdapter = true)
data class EducationalBackgroundCollegeDepartmentsResponse(
    @Json(name = "by_colleges")
    val byColleges: List<ByCollege> = listOf()
) {

    @JsonClass(generateAdapter = true)
    data class ByCollege(
        val college: EducationalBackgroundCollege? = null,
        val departments: List<EducationalBackgroundCollegeDepartment> = listOf()
    )
}

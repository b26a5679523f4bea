/*
 * Models a JSON response holding a by_colleges list in which each ByCollege pairs an optional
 * college with its departments. Absent keys fall back to an empty list or null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.College
import jp.dalsarex.android.app.entity.network.CollegeDepartment

@JsonClass(generateAdapter = true)
data class CollegeDepartmentsIndexResponse(
    @Json(name = "by_colleges")
    val byColleges: List<ByCollege> = listOf(),
) {
    @JsonClass(generateAdapter = true)
    data class ByCollege(
        val college: College? = null,
        val departments: List<CollegeDepartment> = listOf(),
    )
}

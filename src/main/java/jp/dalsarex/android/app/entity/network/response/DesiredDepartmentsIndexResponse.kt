/*
 * Wraps the desired departments list read from desired_departments; a missing key leaves the list
 * empty.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.DesiredDepartment

@JsonClass(generateAdapter = true)
data class DesiredDepartmentsIndexResponse(

    @Json(name = "desired_departments")
    val desiredDepartments: List<DesiredDepartment> = listOf()
)

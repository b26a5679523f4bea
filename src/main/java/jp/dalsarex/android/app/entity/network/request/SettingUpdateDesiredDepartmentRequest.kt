/*
 * Carries a desired-department setting update. desiredDepartments defaults to an empty list when
 * omitted, while desiredDepartmentVisibility has no default and must always be supplied.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingUpdateDesiredDepartmentRequest(
    @Json(name = "desired_departments") val desiredDepartments: List<String> = listOf(),
    @Json(name = "desired_department_visibility") val desiredDepartmentVisibility: String
)

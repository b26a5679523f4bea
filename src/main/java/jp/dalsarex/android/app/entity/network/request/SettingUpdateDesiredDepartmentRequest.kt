package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Departments may be omitted and default to empty, but visibility is required.
 */
@JsonClass(generateAdapter = true)
data class SettingUpdateDesiredDepartmentRequest(
    val desired_departments: List<String> = listOf(),
    val desired_department_visibility: String
)

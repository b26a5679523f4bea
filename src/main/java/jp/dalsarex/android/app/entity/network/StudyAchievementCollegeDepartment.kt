/*
 * Carries the department name and number nested in an achievement's JSON; a missing
 * department_number parses as 0.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StudyAchievementCollegeDepartment(
    val name: String? = null,
    @Json(name = "department_number") val departmentNumber: Int = 0
) : Serializable

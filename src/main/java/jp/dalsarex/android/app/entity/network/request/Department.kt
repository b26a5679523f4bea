/*
 * Describes a department as a required name plus an optional number, under the JSON keys
 * department_name and department_number.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Department(
    @Json(name = "department_number") val departmentNumber: Int?,
    @Json(name = "department_name") val departmentName: String
)

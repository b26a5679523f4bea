/*
 * Holds the name, number and fiscal year of one college department. @Json maps the snake_case
 * keys, and no field has a default.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CollegeDepartment(
    val name: String,
    @Json(name = "college_department_number")
    val collegeDepartmentNumber: Int,
    @Json(name = "fiscal_year")
    val fiscalYear: Int
) : Serializable

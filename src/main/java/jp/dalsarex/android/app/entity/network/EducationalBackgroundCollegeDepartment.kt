/*
 * Holds a college department's number and name, both defaulted, so a JSON object missing either
 * key still decodes.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EducationalBackgroundCollegeDepartment(
    /** 学部番号 */
    @Json(name = "department_number")
    val departmentNumber: Int = 0,
    /** 学部名 */
    val name: String? = null
) : Serializable

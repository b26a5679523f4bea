/*
 * Moshi request model for a high school: optional number, required name, snake_case keys.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighSchool(
    @Json(name = "high_school_number") val highSchoolNumber: Int?,
    @Json(name = "high_school_name") val highSchoolName: String
)

/*
 * Moshi request body pairing a high school, keyed high_school, with a college.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationalBackgroundRequest(
    @Json(name = "high_school") val highSchool: HighSchool,
    val college: College
)

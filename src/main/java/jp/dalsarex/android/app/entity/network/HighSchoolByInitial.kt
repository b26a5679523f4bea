/*
 * Groups high schools under one initial string; both fields default when absent from JSON.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighSchoolByInitial(
    val initial: String = "",
    @Json(name = "high_schools") val highSchools: List<HighSchool> = emptyList(),
)

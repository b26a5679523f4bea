/*
 * Request body that nests the high school two levels deep, as educational_background then
 * high_school, and sends high_school_visibility as a plain string beside it.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateEducationalHighSchoolRequest(
    @Json(name = "educational_background") val highSchool: EducationalBackgroundHighSchool,
    @Json(name = "high_school_visibility") val visibility: String
) {
    @JsonClass(generateAdapter = true)
    data class EducationalBackgroundHighSchool(
        @Json(name = "high_school") val highSchool: HighSchool
    )
}

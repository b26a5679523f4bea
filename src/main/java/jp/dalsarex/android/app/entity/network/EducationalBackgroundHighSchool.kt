/*
 * Holds a high-school entry exchanged over the network. @Json maps the snake_case keys, a missing
 * high_school_number becomes -1 and every other missing field becomes null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EducationalBackgroundHighSchool(
    @Json(name = "high_school_number")
    val highSchoolNumber: Int = -1,
    val name: String? = null,
    val status: Int? = null,
    @Json(name = "name_kana")
    val nameKana: String? = null,
    @Json(name = "location_code")
    val locationCode: Int? = null,
    val location: String? = null
) : Serializable

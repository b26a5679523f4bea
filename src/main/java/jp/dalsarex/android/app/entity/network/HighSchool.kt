/*
 * Models a high school from JSON; every field except name has a default, and a key and a name
 * filter are derived from the fields.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighSchool(
    val name: String,
    @Json(name = "name_kana") val nameKana: String = "",
    @Json(name = "high_school_number") val highSchoolNumber: Int = 0,
    @Json(name = "location_code") val locationCode: Int = 0,
    val location: String = "",
    @Json(name = "users_count") val usersCount: Int? = null,
) {

    /**
     * Computed once at construction; for example, number 123 gives "high_school-123".
     */
    val highSchoolKey: String = "high_school-$highSchoolNumber"

    fun matchesFilter(filterKey: String): Boolean {
        return (name.contains(filterKey) || nameKana.contains(filterKey))
    }
}

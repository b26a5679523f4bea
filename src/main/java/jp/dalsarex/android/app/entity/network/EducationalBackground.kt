/*
 * Holds high school and college records and builds a comma-separated visibility parameter that
 * names whichever records are set.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 教育背景
 */
@JsonClass(generateAdapter = true)
data class EducationalBackground(
    @Json(name = "high_school")
    var highSchool: EducationalBackgroundHighSchool? = null,
    var college: EducationalBackgroundCollege? = null,
    @Json(name = "high_school_visibility") val highSchoolVisibility: String? = null,
    @Json(name = "college_visibility") val collegeVisibility: String? = null
) : Serializable {
    /**
     * College comes first: collegeNumber 12 and highSchoolNumber 3 give
     * "college-12,high_school-3", and with neither set the result is an empty string. The !! calls
     * are needed because var properties cannot be smart-cast after a null check.
     */
    fun buildVisibilityParam(): String {
        return if (college != null && highSchool != null) {
            "college-${college!!.collegeNumber},high_school-${highSchool!!.highSchoolNumber}"
        } else if (college != null) {
            "college-${college!!.collegeNumber}"
        } else if (highSchool != null) {
            "high_school-${highSchool!!.highSchoolNumber}"
        } else {
            ""
        }
    }
}

package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the basic profile update. Every field may be left out; the settings screen sends them all
 * and the school-grade update only the job code and grade.
 */
@JsonClass(generateAdapter = true)
data class SettingsUpdateProfileBasicInformationRequest(
    val nickname: String? = null,
    val sex: String? = null,
    val birthday: String? = null,
    @Json(name = "location_code") val locationCode: Int? = null,
    @Json(name = "job_grade") val jobGrade: Int? = null,
    @Json(name = "job_code") val jobCode: Int? = null,
    @Json(name = "follower_policy") val followerPolicy: String? = null,
    @Json(name = "sex_visibility") val sexVisibility: String? = null,
    @Json(name = "birthyear_visibility") val birthyearVisibility: String? = null,
    @Json(name = "birthdate_visibility") val birthdateVisibility: String? = null,
    @Json(name = "location_visibility") val locationVisibility: String? = null,
    @Json(name = "college_visibility") val collegeVisibility: String? = null,
    @Json(name = "high_school_visibility") val highSchoolVisibility: String? = null,
    @Json(name = "job_visibility") val jobVisibility: String? = null
)

/*
 * Response listing study-plan organizations plus the has_today_plan flag; when the JSON omits
 * them, they default to an empty list and false.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("EqualsOrHashCode")
@JsonClass(generateAdapter = true)
data class FsStudyPlanOrganizationsResponse(
    @Json(name = "study_plan_organizations")
    val studyPlanOrganizations: List<FsStudyPlanOrganization> = listOf(),
    @Json(name = "has_today_plan")
    val hasTodayPlan: Boolean = false
)

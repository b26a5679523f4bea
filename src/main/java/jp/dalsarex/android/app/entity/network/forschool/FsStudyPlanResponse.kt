/*
 * Response wrapping a single study plan, read from the study_plan JSON key.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("EqualsOrHashCode")
@JsonClass(generateAdapter = true)
data class FsStudyPlanResponse(
    @Json(name = "study_plan")
    val studyPlan: FsStudyPlanNetwork
)

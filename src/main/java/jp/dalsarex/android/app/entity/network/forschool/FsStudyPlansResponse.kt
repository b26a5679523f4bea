/*
 * Holds a list of study plans and a has_next flag, each with a default used when its key is
 * absent.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsStudyPlansResponse(
    @Json(name = "study_plans")
    val studyPlans: List<FsStudyPlan> = emptyList(),
    @Json(name = "has_next")
    val hasNext: Boolean = false,
)

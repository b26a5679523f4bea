/*
 * Request body that holds a list of study goals, empty by default, and an optional visibility
 * string, each under a snake_case JSON key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateProfileStudyGoalsRequest(
    @Json(name = "study_goals") val studyGoals: List<String> = listOf(),
    @Json(name = "study_goals_visibility") val studyGoalsVisibility: String? = null
)

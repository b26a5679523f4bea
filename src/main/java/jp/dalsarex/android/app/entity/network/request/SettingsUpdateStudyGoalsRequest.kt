/*
 * JSON body sending a required list of strings under the key study_goals.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateStudyGoalsRequest(
    @Json(name = "study_goals") val goals: List<String>
)

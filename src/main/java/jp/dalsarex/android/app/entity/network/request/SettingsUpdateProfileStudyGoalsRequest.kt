package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Both properties have defaults, so a JSON object missing either key still reads into a valid
 * instance.
 */
@JsonClass(generateAdapter = true)
data class SettingsUpdateProfileStudyGoalsRequest(
    val study_goals: List<String> = listOf(),
    val study_goals_visibility: String? = null
)

/*
 * Wraps a list of study goals; an absent study_goal_list yields an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyGoal

@JsonClass(generateAdapter = true)
data class StudyGoalsIndexResponse(
    @Json(name = "study_goal_list") val studyGoalList: List<StudyGoal> = listOf()
)

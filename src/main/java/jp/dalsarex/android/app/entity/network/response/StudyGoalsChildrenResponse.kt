/*
 * Holds one page of study goals with item and page counts, the page number and an optional
 * question part.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyGoal

/**
 * An absent question_part becomes null and an absent study_goal_list becomes an empty list; the
 * three counts have no default.
 */
@JsonClass(generateAdapter = true)
data class StudyGoalsChildrenResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    @Json(name = "question_part") val questionPart: StudyGoal.QuestionPart? = null,
    @Json(name = "study_goal_list") val studyGoalList: List<StudyGoal> = listOf()
) : Pagination()

/*
 * Lists the top-level study goals and the pages of child goals under a parent key.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.StudyGoalsChildrenResponse
import jp.dalsarex.android.app.entity.network.response.StudyGoalsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyGoalsApi {

    @GET("study_goals")
    suspend fun listStudyGoals(): StudyGoalsIndexResponse

    /**
     * perPage defaults to 20 but page has no default, so listChildGoals("k", page = 2) requests
     * study_goals/k?per_page=20&page=2.
     */
    @GET("study_goals/{parent_goal_key}")
    suspend fun listChildGoals(
        @Path("parent_goal_key") parentGoalKey: String?,
        @Query("per_page") perPage: Int = 20,
        @Query("page") page: Int?
    ): StudyGoalsChildrenResponse
}

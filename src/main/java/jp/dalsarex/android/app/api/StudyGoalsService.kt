/*
 * Retrofit calls for the top-level study goals and for the paged children of one goal key.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.StudyGoalsChildrenResponse
import jp.dalsarex.android.app.entity.network.response.StudyGoalsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyGoalsService {

    @GET("study_goals")
    suspend fun index(): StudyGoalsIndexResponse

    /**
     * page follows a defaulted parameter, so callers keeping perPage at 20 must pass page by name;
     * a null page is left out.
     */
    @GET("study_goals/{parent_goal_key}")
    suspend fun children(
        @Path("parent_goal_key") parentGoalKey: String,
        @Query("per_page") perPage: Int = 20,
        @Query("page") page: Int?,
    ): StudyGoalsChildrenResponse
}

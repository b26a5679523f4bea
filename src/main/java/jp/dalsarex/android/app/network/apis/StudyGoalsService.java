/*
 * Retrofit interface for study goals. index fetches the list, and children pages through the goals
 * under a parent key; null paging values are left out of the query.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StudyGoalsService {

    @GET("study_goals")
    Call<StudyGoalsIndexResponse> index();

    @GET("study_goals/{parent_goal_key}")
    Call<StudyGoalsChildrenResponse> children(@Path("parent_goal_key") String parentGoalKey,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page);

}

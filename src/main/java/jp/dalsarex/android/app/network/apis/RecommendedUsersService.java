/*
 * Fetches recommended users as an Observable, filtered by study_goal, which is left out of the
 * query when null.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RecommendedUsersService {
    @GET("recommended_users")
    Observable<UsersIndexResponse> get(@Query("study_goal") String studyGoal);
}

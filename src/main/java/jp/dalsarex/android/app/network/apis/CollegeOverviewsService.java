/*
 * Declares Retrofit endpoints under college_overviews: the user's own overviews and history,
 * per-goal achievements and rankings, lookups by college, subject or department id,
 * recommendations, and filtered search. Retrofit builds the implementation from these annotations.
 * Call methods run through execute or enqueue, while Observable methods send the request when
 * subscribed.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;
import jp.dalsarex.android.app.enums.Prefecture;
import jp.dalsarex.android.app.models.CollegeOverview;
import jp.dalsarex.android.app.models.CollegeOverviewDepartment;
import jp.dalsarex.android.app.models.CollegeOverviewSubject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CollegeOverviewsService {
    /**
     * Uses the same URL as observableMe. A Call can run only once and must be cloned to repeat the
     * request.
     */
    @GET("college_overviews/me")
    Call<CollegeOverviewsResponse> me();

    @GET("college_overviews/me")
    Observable<CollegeOverviewsResponse> observableMe();

    @GET("college_overviews/history")
    Call<CollegeOverviewsHistoryResponse> history();

    /**
     * A null until is left out of the query. studyGoalKey fills the path and must not be null.
     */
    @GET("college_overviews/achievements/{study_goal_key}")
    Call<TimelineFeedsResponse> achievements(
            @Path("study_goal_key") String studyGoalKey,
            @Query("until") String until
    );

    @GET("college_overviews/{college_id}")
    Call<CollegeOverview> show(
            @Path("college_id") long collegeId
    );

    @GET("college_overviews/subjects/{subject_id}")
    Call<CollegeOverviewSubject> subjects(
            @Path("subject_id") long subjectId
    );

    @GET("college_overviews/departments/{department_id}")
    Call<CollegeOverviewDepartment> departments(
            @Path("department_id") long departmentId
    );

    /**
     * The users and friends rankings differ only in the last path segment and parse into the same
     * response type.
     */
    @GET("college_overviews/rankings/{study_goal_key}/users")
    Call<CollegeOverviewsRankingUsersResponse> rankingsUsers(
            @Path("study_goal_key") String studyGoalKey
    );

    @GET("college_overviews/rankings/{study_goal_key}/friends")
    Call<CollegeOverviewsRankingUsersResponse> rankingsFriends(
            @Path("study_goal_key") String studyGoalKey
    );

    @GET("college_overviews/rankings/{study_goal_key}/learning_materials")
    Call<CollegeOverviewsRankingLearningMaterialsResponse> rankingLearningMaterials(
            @Path("study_goal_key") String studyGoalKey
    );

    @GET("college_overviews/recommend")
    Call<CollegeOverviewsResponse> recommend(
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    /**
     * Null arguments are omitted from the query. Each list element becomes its own bracketed
     * parameter, so two genres send genre[] twice and an empty list sends none. Floats go in Java
     * string form, so 50f is sent as 50.0.
     */
    @GET("college_overviews/search")
    Call<CollegeOverviewsResponse> search(
            @Query("keyword") String keyword,
            @Query("division[]") List<CollegeDivision> division,
            @Query("category[]") List<CollegeCategory> category,
            @Query("prefecture[]") List<Prefecture> prefecture,
            @Query("genre[]") List<String> genre,
            @Query("min_deviation") Float minDeviation,
            @Query("max_deviation") Float maxDeviation,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );
}

/*
 * Retrofit interface for study achievements. It fetches timeline feeds, then reads, creates,
 * updates and deletes an achievement by id through Call. It also exposes RxJava Observables for
 * the college exam types and for the departments that belong to a study goal key.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.StudyAchievement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface StudyAchievementsService {

    @GET("study_achievements/feeds")
    Call<TimelineFeedsResponse> feeds(@Query("until") String until);

    @GET("study_achievements/feeds/{type}/{key}")
    Call<TimelineFeedsResponse> feeds(@Path("type") String type, @Path("key") String key,
            @Query("until") String until);

    @GET("study_achievements/{id}")
    Call<StudyAchievement> show(@Path("id") int achievementId);

    @POST("study_achievements")
    Call<Void> create(@Body StudyAchievementsCreateRequest studyAchievementsCreateRequest);

    /**
     * Update reuses the create body and sends it with PUT to the same id path. The Void result
     * means only the HTTP status tells the outcome.
     */
    @PUT("study_achievements/{id}")
    Call<Void> update(@Path("id") int achievementId,
            @Body StudyAchievementsCreateRequest studyAchievementsCreateRequest);

    @DELETE("study_achievements/{id}")
    Call<Void> destroy(@Path("id") int achievementId);

    @GET("study_achievements/college_exam_types")
    Observable<StudyAchievementsCollegeExamTypesResponse> observableCollegeExamTypes();

    /**
     * The study goal key fills the last path segment, so the departments returned depend on that
     * goal.
     */
    @GET("study_achievements/college_departments/{study_goal_key}")
    Observable<StudyAchievementsCollegeDepartmentsResponse> observableCollegeDepartments(
            @Path("study_goal_key") String studyGoalKey);

}

/*
 * Retrofit calls for study achievements: two lookups supplying exam types and college departments,
 * plus create, update and delete by numeric id. create and update send the same
 * StudyAchievementsCreateRequest, and update adds the id in the path and uses PUT.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.StudyAchievementsCreateRequest
import jp.dalsarex.android.app.entity.network.response.StudyAchievementsCollegeDepartmentsResponse
import jp.dalsarex.android.app.entity.network.response.StudyAchievementsCollegeExamTypesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface StudyAchievementsService {

  @GET("study_achievements/college_exam_types")
  suspend fun collegeExamTypes(): StudyAchievementsCollegeExamTypesResponse

  /**
   * studyGoalKey goes into the path and is URL-encoded by Retrofit, so a key containing a slash
   * stays a single segment.
   */
  @GET("study_achievements/college_departments/{study_goal_key}")
  suspend fun collegeDepartments(
    @Path("study_goal_key") studyGoalKey: String,
  ): StudyAchievementsCollegeDepartmentsResponse

  @POST("study_achievements")
  suspend fun create(
    @Body body: StudyAchievementsCreateRequest,
  )

  @PUT("study_achievements/{id}")
  suspend fun update(
    @Path("id") id: Int,
    @Body body: StudyAchievementsCreateRequest,
  )

  @DELETE("study_achievements/{id}")
  suspend fun destroy(@Path("id") id: Int)
}

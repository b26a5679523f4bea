/*
 * Retrofit declarations for study achievements: create, update and delete, plus two lookups, for
 * exam types and for the departments under a study-goal key. Create and update send the same
 * StudyAchievementsCreateRequest body class, the first as a POST to the collection and the second
 * as a PUT to study_achievements/{id}.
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

interface StudyAchievementsApi {

    @POST("study_achievements")
    suspend fun createAchievement(@Body body: StudyAchievementsCreateRequest?)

    @GET("study_achievements/college_exam_types")
    suspend fun getCollegeExamTypes(): StudyAchievementsCollegeExamTypesResponse

    /**
     * The {study_goal_key} placeholder and the @Path name are the same string. Rename both
     * together.
     */
    @GET("study_achievements/college_departments/{study_goal_key}")
    suspend fun getCollegeDepartments(@Path("study_goal_key") key: String?): StudyAchievementsCollegeDepartmentsResponse

    /**
     * Delete and update address the achievement by the same Int id in the path.
     */
    @DELETE("study_achievements/{id}")
    suspend fun deleteAchievement(@Path("id") id: Int)

    @PUT("study_achievements/{id}")
    suspend fun updateAchievement(@Path("id") id: Int, @Body body: StudyAchievementsCreateRequest?)
}

/*
 * Endpoints for the signed-in user's own data: profile, desired departments, organizations,
 * personal info and study goals. personalInfo is overloaded. The form with a body POSTs the data,
 * and the form without one GETs the same PersonalInfoNetwork type back.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.PersonalInfoNetwork
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.forschool.FsOrganizationListResponse
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsIndexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MeService {
    @GET("me")
    suspend fun user(): User

    @GET("me/desired_departments")
    suspend fun desiredDepartments(): DesiredDepartmentsIndexResponse

    @GET("me/fs_organizations")
    suspend fun forSchoolList(): FsOrganizationListResponse

    @POST("me/personal_info")
    suspend fun personalInfo(@Body request: PersonalInfoNetwork)

    @GET("me/personal_info")
    suspend fun personalInfo(): PersonalInfoNetwork

    /**
     * Success returns Unit and a failing response throws, so the result is carried only by the
     * outcome.
     */
    @GET("me/personal_info/validate")
    suspend fun personalInfoValidate(@Query("snippet") snippet: String)

    /**
     * keyName fills the path and refKey is always sent; dm is left out of the query when it is
     * null.
     */
    @PUT("me/study_goals/{goalKeyName}")
    suspend fun putStudyGoal(@Path("goalKeyName") keyName: String, @Query("ref_key") refKey: String, @Query("dm") dm: Boolean?)
}

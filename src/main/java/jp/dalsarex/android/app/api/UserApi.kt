package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.PersonalInfoNetwork
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.DesiredDepartmentsIndexResponse
import jp.dalsarex.android.app.entity.network.response.OrganizationIndexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    @GET("me")
    suspend fun getCurrentUser(): User

    /**
     * refKey and dm may be null. goalKeyName fills {goalKeyName}, and both must keep that exact
     * spelling.
     */
    @PUT("me/study_goals/{goalKeyName}")
    suspend fun updateStudyGoal(
        @Path("goalKeyName") goalKeyName: String?,
        @Query("ref_key") refKey: String?,
        @Query("dm") dm: Boolean?
    )

    @GET("me/personal_info")
    suspend fun getPersonalInfo(): PersonalInfoNetwork

    @GET("me/desired_departments")
    suspend fun getDesiredDepartments(): DesiredDepartmentsIndexResponse

    @GET("me/fs_organizations")
    suspend fun getOrganizations(): OrganizationIndexResponse

    /**
     * personal_info is read and updated with the same PersonalInfoNetwork type.
     */
    @POST("me/personal_info")
    suspend fun updatePersonalInfo(@Body body: PersonalInfoNetwork?)

    /**
     * Validation sends only the snippet String, which may be null.
     */
    @GET("me/personal_info/validate")
    suspend fun validatePersonalInfo(@Query("snippet") snippet: String?)
}

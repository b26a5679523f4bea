/*
 * Manages the current user's examinations under me/examinations, each addressed by a string key
 * name. It also reads and writes a separate visibility setting, using the same
 * ExaminationVisibilityNetwork type in both directions.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.ExaminationVisibilityNetwork
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.request.UserExaminationRequest
import jp.dalsarex.android.app.entity.network.response.UserExaminationsIndexResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ExaminationApi {

    @POST("me/examinations")
    suspend fun createExamination(@Body body: UserExaminationRequest?)

    @GET("me/examinations")
    suspend fun listExaminations(@Query("per_page") perPage: Int?, @Query("page") page: Int?): UserExaminationsIndexResponse

    /**
     * keyName fills the path segment, and Retrofit rejects a null path value with an
     * IllegalArgumentException before any request. The same holds for deleteExamination and
     * updateExamination.
     */
    @GET("me/examinations/{keyName}")
    suspend fun getExamination(@Path("keyName") keyName: String?): UserExamination

    @DELETE("me/examinations/{keyName}")
    suspend fun deleteExamination(@Path("keyName") keyName: String?)

    @PUT("me/examinations/{keyName}")
    suspend fun updateExamination(@Path("keyName") keyName: String?, @Body body: UserExaminationRequest?)

    @GET("me/visibilities/examinations")
    suspend fun getExaminationVisibility(): ExaminationVisibilityNetwork

    /**
     * Visibility is changed with POST rather than PUT, sending the same shape that
     * getExaminationVisibility returns.
     */
    @POST("me/visibilities/examinations")
    suspend fun updateExaminationVisibility(@Body body: ExaminationVisibilityNetwork?)
}

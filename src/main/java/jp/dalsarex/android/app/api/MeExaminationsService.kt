/*
 * Manages the user's examinations: a paged list, creation, and reading, updating or deleting a
 * single entry addressed by its key name. create and update share UserExaminationRequest. The two
 * visibility endpoints post and return the same ExaminationVisibilityNetwork type, so a value read
 * by visibilitiesIndex can be edited and sent back through visibilitiesCreate.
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

interface MeExaminationsService {
    /**
     * When perPage or page is null, that parameter is dropped from the query.
     */
    @GET("me/examinations")
    suspend fun index(@Query("per_page") perPage: Int?, @Query("page") page: Int?): UserExaminationsIndexResponse

    @POST("me/examinations")
    suspend fun create(@Body request: UserExaminationRequest)

    @GET("me/examinations/{keyName}")
    suspend fun show(@Path("keyName") keyName: String): UserExamination

    @PUT("me/examinations/{keyName}")
    suspend fun update(@Path("keyName") keyName: String, @Body request: UserExaminationRequest)

    @DELETE("me/examinations/{keyName}")
    suspend fun destroy(@Path("keyName") keyName: String)

    @GET("me/visibilities/examinations")
    suspend fun visibilitiesIndex(): ExaminationVisibilityNetwork

    @POST("me/visibilities/examinations")
    suspend fun visibilitiesCreate(@Body request: ExaminationVisibilityNetwork)
}

/*
 * Fetches a user's examination list, or one examination by its string id, through suspend calls
 * under users/{username}/examinations that throw on non-2xx replies.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.response.UserExaminationsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface UserExaminationsService {
    @GET("users/{username}/examinations")
    suspend fun index(@Path("username") username: String): UserExaminationsIndexResponse

    @GET("users/{username}/examinations/{id}")
    suspend fun show(
        @Path("username") username: String,
        @Path("id") id: String,
    ): UserExamination
}

package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.entity.network.response.UserExaminationsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface UserExaminationsApi {
    @GET("users/{username}/examinations")
    suspend fun getUserExaminations(@Path("username") username: String?): UserExaminationsIndexResponse

    /**
     * Both username and id are Strings; each annotation name must keep matching its placeholder in
     * the path.
     */
    @GET("users/{username}/examinations/{id}")
    suspend fun getUserExamination(@Path("username") username: String?, @Path("id") id: String?): UserExamination
}

/*
 * One Retrofit call listing study units for a username given as a required query parameter.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.StudyUnitsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface StudyUnitsService {

    @GET("study_units")
    suspend fun index(
        @Query("username") username: String,
    ): StudyUnitsIndexResponse
}

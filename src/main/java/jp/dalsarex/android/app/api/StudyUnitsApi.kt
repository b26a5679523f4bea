/*
 * Declares the single GET study_units lookup. Retrofit leaves a null username out of the query
 * string.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.StudyUnitsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only call. username may be null.
 */
interface StudyUnitsApi {

    @GET("study_units")
    suspend fun listStudyUnits(@Query("username") username: String?): StudyUnitsIndexResponse
}

/*
 * Two suspend calls for examinations: index returns the list, and show fetches one examination's
 * detail by the string id placed in the path.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.ExaminationDetail
import jp.dalsarex.android.app.entity.network.response.ExaminationsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ExaminationsService {
    @GET("examinations")
    suspend fun index(): ExaminationsIndexResponse

    @GET("examinations/{id}")
    suspend fun show(@Path("id") id: String): ExaminationDetail
}

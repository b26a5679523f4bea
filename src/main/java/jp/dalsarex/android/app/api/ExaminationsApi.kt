/*
 * Reads examinations: one GET returns the full list, and another fetches a single detail by id.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.ExaminationDetail
import jp.dalsarex.android.app.entity.network.response.ExaminationsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ExaminationsApi {
    /**
     * Takes no parameters, so every call requests the same unfiltered list.
     */
    @GET("examinations")
    suspend fun getExaminations(): ExaminationsIndexResponse

    /**
     * id is a String here, filling "{id}" in "examinations/{id}".
     */
    @GET("examinations/{id}")
    suspend fun getExamination(@Path("id") id: String?): ExaminationDetail
}

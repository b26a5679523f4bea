/*
 * Lists high schools a page at a time, optionally filtered by location; each null argument drops
 * its query parameter.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.HighSchoolsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HighSchoolsService {
    /** 高校一覧 */
    @GET("high_schools")
    suspend fun index(@Query("location") location: Int?,
                      @Query("page") page: Int?,
                      @Query("per_page") perPage: Int?): HighSchoolsIndexResponse
}

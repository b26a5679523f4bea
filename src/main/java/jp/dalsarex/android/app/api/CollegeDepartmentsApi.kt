/*
 * Looks up college departments for a set of college numbers and a fiscal year.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.CollegeDepartmentsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CollegeDepartmentsApi {

    /**
     * Each list element becomes its own college_number_list[] key, so [3, 7] sends
     * college_number_list[]=3&college_number_list[]=7. fiscal_year is 2017 unless the caller gives
     * one.
     */
    @GET("college_departments")
    suspend fun listCollegeDepartments(
        @Query("college_number_list[]") collegeNumberList: List<Int>?,
        @Query("fiscal_year") fiscalYear: Int = 2017
    ): CollegeDepartmentsIndexResponse
}

/*
 * Retrofit interface that fetches the departments belonging to the given colleges.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.CollegeDepartmentsIndexResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each element of the list is sent as its own college_number_list[] parameter; a null fiscalYear
 * leaves that parameter out.
 */
interface CollegeDepartmentsService {
    /**
     * 大学の配下の学部リストを取得
     *
     * @param fiscalYear
     * @param collegeNumberList
     */
    @GET("college_departments")
    suspend fun index(
        @Query("fiscal_year")
        fiscalYear: Int?,
        @Query("college_number_list[]")
        collegeNumberList: List<Int>
    ): CollegeDepartmentsIndexResponse
}

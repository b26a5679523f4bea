/*
 * Provides search lookups for colleges, high schools and college departments. colleges and
 * highSchools take an optional keyword plus paging, and each null argument leaves its query
 * parameter out.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegeDepartmentsResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegesResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundHighSchoolsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * collegeDepartments repeats the key once per list item. For example, [3, 7] becomes
 * college_number_list[]=3&college_number_list[]=7, and an empty list sends no parameter at all.
 */
interface EducationalBackgroundService {

    /** 大学一覧 */
    @GET("educational_background/colleges")
    suspend fun colleges(@Query("keyword") keyword: String?,
                         @Query("per_page") perPage: Int?,
                         @Query("page") page: Int?): EducationalBackgroundCollegesResponse

    /** 学部一覧 */
    @GET("educational_background/college_departments")
    suspend fun collegeDepartments(@Query("college_number_list[]") collegeNumberList: List<Int>): EducationalBackgroundCollegeDepartmentsResponse

    /** 高校一覧 */
    @GET("educational_background/high_schools")
    suspend fun highSchools(@Query("keyword") keyword: String?,
                            @Query("per_page") perPage: Int?,
                            @Query("page") page: Int?): EducationalBackgroundHighSchoolsResponse

}

/*
 * Declares three suspend GETs under educational_background. One lists departments for a list of
 * college numbers, and the other two run paged keyword searches for colleges and for high schools.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegeDepartmentsResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundCollegesResponse
import jp.dalsarex.android.app.entity.network.response.EducationalBackgroundHighSchoolsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface EducationalBackgroundApi {

    /**
     * The list goes under the name "college_number_list[]", brackets included, so the name must
     * not be trimmed.
     */
    @GET("educational_background/college_departments")
    suspend fun getCollegeDepartments(@Query("college_number_list[]") collegeNumbers: List<Int>?): EducationalBackgroundCollegeDepartmentsResponse

    /**
     * perPage and page are primitives with defaults, so both are always sent. For example,
     * getColleges("abc") requests keyword=abc&per_page=20&page=1, while a null keyword leaves
     * keyword off.
     */
    @GET("educational_background/colleges")
    suspend fun getColleges(@Query("keyword") keyword: String?, @Query("per_page") perPage: Int = 20, @Query("page") page: Int = 1): EducationalBackgroundCollegesResponse

    /**
     * Uses the same paging defaults and null-keyword handling as getColleges.
     */
    @GET("educational_background/high_schools")
    suspend fun getHighSchools(@Query("keyword") keyword: String?, @Query("per_page") perPage: Int = 20, @Query("page") page: Int = 1): EducationalBackgroundHighSchoolsResponse
}

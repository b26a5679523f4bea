/*
 * Keyword-based, paged lookups of high schools and colleges, plus a department lookup for several
 * colleges at once.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EducationalBackgroundService {
    /**
     * Null keyword or paging values are left out of the query.
     */
    @GET("educational_background/high_schools")
    Call<EducationalBackgroundHighSchoolsResponse> highSchools(
            @Query("keyword") String keyword,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("educational_background/colleges")
    Call<EducationalBackgroundCollegesResponse> colleges(
            @Query("keyword") String keyword,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    /**
     * Each number becomes its own parameter, so the list [3, 7] sends college_number_list[] twice,
     * once with 3 and once with 7.
     */
    @GET("educational_background/college_departments")
    Call<EducationalBackgroundCollegeDepartmentsResponse> collegeDepartments(
            @Query("college_number_list[]") List<Integer> collegeNumbers
    );
}

/*
 * Retrofit endpoints that list and create college pass reports. Both return Observables, so each
 * request is sent on subscription.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.CollegePassReport;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CollegePassReportsService {
    /**
     * Null arguments are left out of the query string.
     */
    @GET("college_pass_reports")
    Observable<CollegePassReportsIndexResponse> index(
            @Query("fiscal_year") Integer fiscalYear,
            @Query("order") String order,
            @Query("college_number") Integer collegeNumber,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    /**
     * The request object is written as the JSON body, and the created report is parsed from the
     * response.
     */
    @POST("college_pass_reports")
    Observable<CollegePassReport> create(
            @Body CollegePassReportsCreateRequest collegePassReportsCreateRequest
    );
}

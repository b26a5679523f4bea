/*
 * Retrofit interface listing college departments for a fiscal year and a set of college numbers,
 * as a Call or an Observable. Retrofit repeats the list key for each element, e.g.
 * college_number_list[]=1&college_number_list[]=2.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CollegeDepartmentsService {
  @GET("college_departments")
  Call<CollegeDepartmentsIndexResponse> index(
      @Query("fiscal_year") Integer fiscalYear,
      @Query("college_number_list[]") List<Integer> collegeNumberList);

  @GET("college_departments")
  Observable<CollegeDepartmentsIndexResponse> observableIndex(
      @Query("fiscal_year") Integer fiscalYear,
      @Query("college_number_list[]") List<Integer> collegeNumberList);
}

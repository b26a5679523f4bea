/*
 * Retrofit interface for college documents: search with filters, page through request history, get
 * recommendations for given keys, and buy by key. Paging goes through per_page and page.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.List;

import jp.dalsarex.android.app.enums.CollegeCategory;
import jp.dalsarex.android.app.enums.CollegeDivision;
import jp.dalsarex.android.app.enums.Prefecture;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollegeDocsService {
  @GET("college_docs/search")
  Call<CollegeDocsResponse> search(
      @Query("college_id") Long collegeId,
      @Query("keyword") String keyword,
      @Query("prefecture[]") List<Prefecture> prefecture,
      @Query("division[]") List<CollegeDivision> division,
      @Query("category[]") List<CollegeCategory> category,
      @Query("per_page") Integer perPage,
      @Query("page") Integer page);

  @GET("college_docs/history")
  Call<CollegeDocsHistoryResponse> history(
      @Query("per_page") Integer perPage,
      @Query("page") Integer page);

  @GET("college_docs/recommend")
  Call<CollegeDocsResponse> recommend(
      @Query("key[]") List<String> keys,
      @Query("per_page") Integer perPage,
      @Query("page") Integer page);

  @POST("college_docs/buy")
  Call<CollegeDocsResponse> buy(@Body CollegeDocsBuyRequest data);
}

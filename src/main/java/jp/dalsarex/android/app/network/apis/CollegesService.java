/*
 * A single Retrofit endpoint that lists colleges, filtered by fiscal year and paged. Null
 * arguments are dropped from the query.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CollegesService {
    @GET("colleges")
    Call<CollegesIndexResponse> index(
            @Query("fiscal_year") Integer fiscalYear,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );
}

/*
 * Declares the paged high-school lookup; Retrofit drops any null Integer argument from the query
 * string.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HighSchoolsService {

    @GET("high_schools")
    Call<HighSchoolsIndexResponse> index(@Query("location") Integer location, @Query("page") Integer page, @Query("per_page") Integer per_page);

}

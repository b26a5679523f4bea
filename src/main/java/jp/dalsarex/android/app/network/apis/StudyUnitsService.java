/*
 * Retrofit interface fetching study units filtered by a username query parameter, which Retrofit
 * omits when null.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StudyUnitsService {

    @GET("study_units")
    Call<StudyUnitsIndexResponse> index(@Query("username") String username);

}

/*
 * Endpoints for department genres and for departments by genre. Each is offered twice, as a Call
 * and as an Observable that hit the same URL.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DesiredDepartmentsService {
    @GET("desired_departments/genres")
    Call<DesiredDepartmentsGenresResponse> genres();

    @GET("desired_departments/genres")
    Observable<DesiredDepartmentsGenresResponse> observableGenres();

    /**
     * A null genreKeyName drops the filter from the query string.
     */
    @GET("desired_departments")
    Call<DesiredDepartmentsIndexResponse> index(
            @Query("genre_key_name") String genreKeyName
    );

    @GET("desired_departments")
    Observable<DesiredDepartmentsIndexResponse> observableIndex(
            @Query("genre_key_name") String genreKeyName
    );
}

/*
 * Declares the current user's examination records: a paged listing, create, and show, update and
 * destroy addressed by a string key name, plus reading and setting examination visibility. Create
 * and update share one request type. The writes return Void, so their outcome comes only from the
 * HTTP status.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.ExaminationVisibility;
import jp.dalsarex.android.app.models.UserExamination;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MeExaminationsService {
    @GET("me/examinations")
    Call<UserExaminationsIndexResponse> index(
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @POST("me/examinations")
    Call<Void> create(@Body UserExaminationRequest data);

    /**
     * keyName is URL-encoded into the path segment, and the same segment addresses show, update
     * and destroy.
     */
    @GET("me/examinations/{key_name}")
    Call<UserExamination> show(@Path("key_name") String keyName);

    @PUT("me/examinations/{key_name}")
    Call<Void> update(@Path("key_name") String keyName, @Body UserExaminationRequest data);

    @DELETE("me/examinations/{key_name}")
    Call<Void> destroy(@Path("key_name") String keyName);

    @GET("me/visibilities/examinations")
    Call<ExaminationVisibility> visibilitiesExaminationsIndex();

    @POST("me/visibilities/examinations")
    Call<Void> visibilitiesExaminationsCreate(@Body ExaminationVisibility data);
}

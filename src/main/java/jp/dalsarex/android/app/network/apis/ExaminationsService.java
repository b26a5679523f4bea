/*
 * Lists examination organizers and fetches one examination detail by a string id in the path.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.ExaminationDetail;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ExaminationsService {
    @GET("examinations")
    Call<ExaminationsIndexResponse> index();

    @GET("examinations/{id}")
    Call<ExaminationDetail> show(
            @Path("id") String id
    );
}

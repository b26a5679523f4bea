/*
 * Retrofit interface whose report call POSTs a SpamsReportRequest to spams/report and expects no
 * response body.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SpamsService {

    @POST("spams/report")
    Call<Void> report(@Body SpamsReportRequest spamsReportRequest);

}

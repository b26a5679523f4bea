/*
 * A single GET of enable_services, parsed directly into an EnableService model with no wrapper.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.EnableService;

import retrofit2.Call;
import retrofit2.http.GET;

public interface EnableServicesService {
    @GET("enable_services")
    Call<EnableService> index();
}

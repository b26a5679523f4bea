/*
 * Endpoints to read which external accounts are linked and to connect or disconnect one, named by
 * service in the path.
 */
package jp.dalsarex.android.app.network.apis;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ExternalServicesService {

    @GET("external_services")
    Call<ExternalServicesIndexResponse> index();

    @GET("external_services")
    Observable<ExternalServicesIndexResponse> observableIndex();

    /**
     * connect and observableConnect hit the same URL. The Call version discards the body as Void,
     * while the Observable version emits it as an untyped Object.
     */
    @POST("external_services/{service_name}/connect")
    Call<Void> connect(
            @Path("service_name") String serviceName,
            @Body ExternalServicesConnectRequest request
    );

    @POST("external_services/{service_name}/connect")
    Observable<Object> observableConnect(
            @Path("service_name") String serviceName,
            @Body ExternalServicesConnectRequest request
    );

    @POST("external_services/{service_name}/disconnect")
    Observable<Object> disconnect(
            @Path("service_name") String serviceName
    );
}

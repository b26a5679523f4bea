package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.request.ExternalServicesConnectRequest;
import jp.dalsarex.android.app.entity.network.response.ExternalServicesIndexResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Connect and disconnect both resolve to Unit, so a non-2xx reply surfaces as an exception rather
 * than a value.
 */
public interface ExternalServicesApi {
  @GET("external_services")
  Object getExternalServices(
      Continuation<? super ExternalServicesIndexResponse> continuation
  );

  @POST("external_services/{service_name}/disconnect")
  Object disconnectExternalService(
      @Path("service_name") String serviceName,
      Continuation<? super Unit> continuation
  );

  /**
   * Only connect sends a body. Disconnect needs just the service name in the path.
   */
  @POST("external_services/{service_name}/connect")
  Object connectExternalService(
      @Path("service_name") String serviceName,
      @Body ExternalServicesConnectRequest requestBody,
      Continuation<? super Unit> continuation
  );
}

/*
 * Lists external services and connects or disconnects one by its service name. That name fills the
 * path, so it must not be null.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.ExternalServicesConnectRequest
import jp.dalsarex.android.app.entity.network.response.ExternalServicesIndexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExternalServicesApi {
  @GET("external_services")
  suspend fun getExternalServices(

  ): ExternalServicesIndexResponse

  @POST("external_services/{service_name}/disconnect")
  suspend fun disconnectExternalService(
    @Path("service_name") serviceName: String?
  )

  /**
   * Connecting also sends a request body, and a null body makes Retrofit throw instead of posting
   * an empty request.
   */
  @POST("external_services/{service_name}/connect")
  suspend fun connectExternalService(
    @Path("service_name") serviceName: String?,
    @Body requestBody: ExternalServicesConnectRequest?
  )
}

/*
 * Lists external services and connects or disconnects one by name with a POST to its path. connect
 * carries a request body and disconnect sends none. Both return Unit, so any response body is
 * discarded and a non-2xx status throws.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.ExternalServicesConnectRequest
import jp.dalsarex.android.app.entity.network.response.ExternalServicesIndexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExternalServicesService {
    @GET("external_services")
    suspend fun index(): ExternalServicesIndexResponse

    @POST("external_services/{service_name}/connect")
    suspend fun connect(@Path("service_name") serviceName: String, @Body request: ExternalServicesConnectRequest)

    @POST("external_services/{service_name}/disconnect")
    suspend fun disconnect(@Path("service_name") serviceName: String)
}

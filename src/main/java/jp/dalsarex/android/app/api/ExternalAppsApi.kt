/*
 * Lists connected external apps and disconnects one by name. The appName argument fills appId in
 * the path, so it must not be null.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ExternalAppsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExternalAppsApi {
  @GET("external_apps")
  suspend fun getExternalApps(

  ): ExternalAppsResponse

  @POST("external_apps/{appId}/disconnect")
  suspend fun disconnectExternalApp(
    @Path("appId") appName: String?
  )
}

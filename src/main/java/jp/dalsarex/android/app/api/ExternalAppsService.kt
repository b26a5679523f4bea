/*
 * Lists the external apps and disconnects one of them by its identifier. Retrofit URL-encodes the
 * identifier into the path before the POST.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ExternalAppsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExternalAppsService {
  /**
   * 外部アプリの一覧を返します。
   */
  @GET("external_apps")
  suspend fun apps(): ExternalAppsResponse

  /**
   * 外部アプリとの連携を解除します。
   *
   * @param appId アプリ識別名
   */
  @POST("external_apps/{appId}/disconnect")
  suspend fun disconnect(@Path("appId") appId: String)
}

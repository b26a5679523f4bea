/*
 * Fetches the required app version from a fixed JSON file path, resolved against the Retrofit base
 * URL.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ForceUpdateResponse
import retrofit2.http.GET

interface ForceUpdateApi {
  @GET("required_version/required_android_app_version.json")
  suspend fun getForceUpdate(

  ): ForceUpdateResponse
}

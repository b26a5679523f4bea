/*
 * Fetches a fixed JSON file under the base URL that holds the required Android app version, parsed
 * into ForceUpdateResponse.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ForceUpdateResponse
import retrofit2.http.GET

interface ForceUpdateService {

    @GET("required_version/required_android_app_version.json")
    suspend fun checkRequiredVersion(): ForceUpdateResponse
}

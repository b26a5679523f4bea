/*
 * Single suspend call that fetches the colleges list as a CollegesIndexResponse.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.CollegesIndexResponse
import retrofit2.http.GET

interface CollegeApi {
    @GET("colleges")
    suspend fun colleges(): CollegesIndexResponse
}

/*
 * A single suspend GET that returns the genre list as a GenresIndexResponse.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.GenresIndexResponse
import retrofit2.http.GET

interface GenresService {

    @GET("genres")
    suspend fun index(): GenresIndexResponse
}

/*
 * Retrofit endpoint that lists tags by page. Kotlin callers get 20 per page unless they pass
 * perPage.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.TagsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TagsApi {

    @GET("tags")
    suspend fun listTags(@Query("page") page: Int, @Query("per_page") perPage: Int = 20): TagsResponse
}

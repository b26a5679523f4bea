/*
 * Fetches one page of article contents, optionally filtered by tag. A null tagName leaves tag_name
 * out of the query. Kotlin callers get page 1 with 20 items unless they pass other values.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.ArticlesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ArticlesApi {
    @GET("articles/contents")
    suspend fun listArticles(@Query("tag_name") tagName: String? = null, @Query("page") page: Int = 1, @Query("per_page") perPage: Int = 20): ArticlesResponse
}

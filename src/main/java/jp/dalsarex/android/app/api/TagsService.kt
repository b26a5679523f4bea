/*
 * One Retrofit call for a page of tags; a null page or perPage is left out of the query.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.response.TagsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TagsService {

   @GET("tags")
   suspend fun index(
     @Query("per_page") perPage: Int?,
     @Query("page") page: Int?,
   ): TagsResponse
}

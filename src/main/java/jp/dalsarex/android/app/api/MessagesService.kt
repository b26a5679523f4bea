/*
 * Direct-message endpoints: the inbox, conversations, sending text or images, link clicks and read
 * markers. index and show return a Call for the caller to run. conversation requests the same path
 * as show but as a suspend function returning the body directly. Paging defaults to page 1 with 20
 * per page.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.MessagesCreateRequest
import jp.dalsarex.android.app.entity.network.request.MessagesImageRequest
import jp.dalsarex.android.app.entity.network.response.MessagesIndexResponse
import jp.dalsarex.android.app.entity.network.response.MessagesShowResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesService {
    @GET("messages")
    fun index(@Query("page") page: Int = 1, @Query("per_page") perPage: Int = 20): Call<MessagesIndexResponse>

    @GET("messages/{username}")
    fun show(
        @Path("username") username: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): Call<MessagesShowResponse>

    @GET("messages/{username}")
    suspend fun conversation(
        @Path("username") username: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20
    ): MessagesShowResponse

    @POST("messages")
    suspend fun create(@Body request: MessagesCreateRequest)

    @POST("messages/image")
    suspend fun image(@Body request: MessagesImageRequest)

    /**
     * The fixed dm=true query is written into the annotation, so every request carries it; ref_key
     * fills the path.
     */
    @POST("messages/{ref_key}/click_link?dm=true")
    suspend fun clickLink(@Path("ref_key") refKey: String)

    /**
     * read addresses the whole conversation path, while readDm appends ref_key as one more path
     * segment.
     */
    @PUT("messages/{username}/read")
    suspend fun read(@Path("username") username: String)

    @PUT("messages/{username}/read/{ref_key}")
    suspend fun readDm(@Path("username") username: String, @Path("ref_key") refKey: String)

    /**
     * This uses the same path as readDm with ignore=true appended to the query.
     */
    @PUT("messages/{username}/read/{ref_key}?ignore=true")
    suspend fun readDmIgnore(@Path("username") username: String, @Path("ref_key") refKey: String)
}

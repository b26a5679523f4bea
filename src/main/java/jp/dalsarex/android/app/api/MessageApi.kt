/*
 * Direct messages: the inbox index, single conversations, sending text or image messages, marking
 * messages read, and recording link clicks. Paged reads default to page 1 with 20 per page for
 * Kotlin callers.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.MessagesCreateRequest
import jp.dalsarex.android.app.entity.network.request.MessagesImageRequest
import jp.dalsarex.android.app.entity.network.response.MessagesIndexResponse
import jp.dalsarex.android.app.entity.network.response.MessagesShowResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {
    /**
     * The fixed dm=true query is part of the URL template, so it goes out on every call beside the
     * filled ref_key.
     */
    @POST("messages/{ref_key}/click_link?dm=true")
    suspend fun clickLink(@Path("ref_key") refKey: String?)

    @POST("messages/image")
    suspend fun createImage(@Body messagesImageRequest: MessagesImageRequest?)

    @POST("messages")
    suspend fun createMessage(@Body messagesCreateRequest: MessagesCreateRequest?)

    /**
     * conversation and show use the same URL, parameters and response type.
     */
    @GET("messages/{username}")
    suspend fun conversation(@Path("username") username: String?, @Query("page") page: Int = 1, @Query("per_page") perPage: Int = 20): MessagesShowResponse

    @GET("messages")
    suspend fun index(@Query("page") page: Int = 1, @Query("per_page") perPage: Int = 20): MessagesIndexResponse

    @PUT("messages/{username}/read")
    suspend fun markAllRead(@Path("username") username: String?)

    @PUT("messages/{username}/read/{ref_key}")
    suspend fun markRead(@Path("username") username: String?, @Path("ref_key") refKey: String?)

    /**
     * Same as markRead, except the template adds ignore=true. The server therefore receives a
     * request it can tell apart from a plain read.
     */
    @PUT("messages/{username}/read/{ref_key}?ignore=true")
    suspend fun markReadIgnored(@Path("username") username: String?, @Path("ref_key") refKey: String?)

    @GET("messages/{username}")
    suspend fun show(@Path("username") username: String?, @Query("page") page: Int = 1, @Query("per_page") perPage: Int = 20): MessagesShowResponse
}

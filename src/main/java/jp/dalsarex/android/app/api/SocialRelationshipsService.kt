/*
 * Retrofit calls to add and remove favorites and mutes, and to page through the current user's
 * favorite and muted users. Each add/remove pair takes one request class, so the object used to
 * add can also undo it.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.FavoriteRequest
import jp.dalsarex.android.app.entity.network.request.MuteRequest
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SocialRelationshipsService {

    @POST("fav")
    suspend fun favorite(@Body requestBody: FavoriteRequest)

    @POST("mute")
    suspend fun mute(@Body requestBody: MuteRequest)

    @POST("unmute")
    suspend fun unMute(@Body requestBody: MuteRequest)

    @POST("unfav")
    suspend fun unFavorite(@Body requestBody: FavoriteRequest)

    /**
     * A null page leaves the page parameter out of the URL; callers that omit perPage send 50.
     */
    @GET("me/fav-users")
    suspend fun favoriteUsers(
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int = 50,
    ): UsersIndexResponse

    @GET("me/muted-users")
    suspend fun mutedUsers(
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int = 50,
    ): UsersIndexResponse
}

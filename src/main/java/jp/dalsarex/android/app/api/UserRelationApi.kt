package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.FavoriteRequest
import jp.dalsarex.android.app.entity.network.request.MuteRequest
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserRelationApi {
    /**
     * fav and unfav take the same request type, and mute and unmute likewise.
     */
    @POST("fav")
    suspend fun favorite(@Body favoriteRequest: FavoriteRequest?)

    @POST("mute")
    suspend fun mute(@Body muteRequest: MuteRequest?)

    @POST("unfav")
    suspend fun unfavorite(@Body favoriteRequest: FavoriteRequest?)

    @POST("unmute")
    suspend fun unmute(@Body muteRequest: MuteRequest?)

    /**
     * per_page is a primitive and always sent. A null page is left out of the query.
     */
    @GET("me/fav-users")
    suspend fun getFavoriteUsers(@Query("page") page: Int? = null, @Query("per_page") perPage: Int = 50): UsersIndexResponse

    @GET("me/muted-users")
    suspend fun getMutedUsers(@Query("page") page: Int? = null, @Query("per_page") perPage: Int = 50): UsersIndexResponse
}

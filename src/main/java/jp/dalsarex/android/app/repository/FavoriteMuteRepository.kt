/*
 * Forwards favorite and mute actions and paged user lists to UserRelationApi, wrapping each user
 * ID in a request object. Add and remove build the same request type, so only the API method
 * called tells them apart. The add and remove calls return nothing, and any failure surfaces as an
 * exception from the service.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.UserRelationApi
import jp.dalsarex.android.app.entity.network.request.FavoriteRequest
import jp.dalsarex.android.app.entity.network.request.MuteRequest
import jp.dalsarex.android.app.entity.network.response.UsersIndexResponse

/**
 * User IDs are required; nullable pages are passed to the API unchecked.
 */
class FavoriteMuteRepository(private val service: UserRelationApi) {

    suspend fun addFavorite(userId: String) {
        service.favorite(FavoriteRequest(userId))
    }

    /**
     * The page is passed through as is, including null.
     */
    suspend fun getFavoriteUsers(page: Int?): UsersIndexResponse {
        return service.getFavoriteUsers(page)
    }

    suspend fun addMute(userId: String) {
        service.mute(MuteRequest(userId))
    }

    suspend fun getMutedUsers(page: Int?): UsersIndexResponse {
        return service.getMutedUsers(page)
    }

    suspend fun removeFavorite(userId: String) {
        service.unfavorite(FavoriteRequest(userId))
    }

    suspend fun removeMute(userId: String) {
        service.unmute(MuteRequest(userId))
    }
}

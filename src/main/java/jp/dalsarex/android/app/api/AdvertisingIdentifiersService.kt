/*
 * Retrofit interface that registers or updates the user's advertising identifier with a PUT
 * carrying a body, and removes it with a body-less DELETE on an Android-specific path.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.request.AdvertisingIdentifiersRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT

interface AdvertisingIdentifiersService {
    /**
     * 広告識別子 ID の登録・更新時にリクエストする。
     *
     * @param advertisingIdentifiers
     */
    @PUT("me/advertising_identifiers")
    suspend fun put(
        @Body advertisingIdentifiers: AdvertisingIdentifiersRequest,
    )

    /**
     * 広告識別子 ID の削除時にリクエストする。
     */
    @DELETE("me/advertising_identifiers/android")
    suspend fun delete()
}

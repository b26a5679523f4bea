/*
 * Request body carrying a single username under the key username.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteRequest(
    val username: String
)

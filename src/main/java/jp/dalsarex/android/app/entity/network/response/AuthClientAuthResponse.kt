/*
 * Response carrying an access token and a username, both required non-null strings in the JSON.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthClientAuthResponse(
    @Json(name = "access_token") val accessToken: String,
    val username: String
)

package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * AuthClientAuthRequest.
 */
@JsonClass(generateAdapter = true)
data class AuthClientAuthRequest(
    @Json(name = "consumer_key") val consumerKey: String,
    @Json(name = "consumer_secret") val consumerSecret: String,
    val username: String? = null,
    val password: String? = null,
    @Json(name = "provider_name") val providerName: String? = null,
    @Json(name = "provider_user_id") val providerUserId: String? = null,
    @Json(name = "provider_access_token") val providerAccessToken: String? = null,
    @Json(name = "provider_token_secret") val providerTokenSecret: String? = null
)

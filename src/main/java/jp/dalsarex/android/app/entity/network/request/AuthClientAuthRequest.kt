package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * AuthClientAuthRequest.
 */
@JsonClass(generateAdapter = true)
data class AuthClientAuthRequest(
    val consumer_key: String,
    val consumer_secret: String,
    val username: String? = null,
    val password: String? = null,
    val provider_name: String? = null,
    val provider_user_id: String? = null,
    val provider_access_token: String? = null,
    val provider_token_secret: String? = null
)

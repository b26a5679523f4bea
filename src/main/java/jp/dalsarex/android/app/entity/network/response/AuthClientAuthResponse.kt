package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so parsing fails if either key is missing.
 */
@JsonClass(generateAdapter = true)
data class AuthClientAuthResponse(
    val access_token: String,
    val username: String
)

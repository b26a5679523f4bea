/*
 * Access token and its secret from JSON; both keys are required, having no defaults.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Token(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "access_token_secret") val accessTokenSecret: String
)

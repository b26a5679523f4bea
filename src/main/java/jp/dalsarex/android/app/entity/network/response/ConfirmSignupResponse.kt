/*
 * Holds the access token and username from a signup confirmation, and both are required.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmSignupResponse(
  @Json(name = "access_token") val accessToken: String,
  val username: String
)

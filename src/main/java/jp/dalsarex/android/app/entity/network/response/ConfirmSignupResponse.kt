package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

/**
 * Both fields are required with no defaults, so the adapter needs no mask.
 */
@JsonClass(generateAdapter = true)
data class ConfirmSignupResponse(
  val access_token: String,
  val username: String
)

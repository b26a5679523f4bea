/*
 * Holds a JSON body that pairs a session_id with a token, both required strings.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyTokenRequest(
    @Json(name = "session_id") val sessionId: String,
    val token: String
)

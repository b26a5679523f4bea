/*
 * Request body carrying a required session_id, sent under that snake_case key, and an optional
 * password.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailRegistrationConfirmUpdateEmailRequest(
    @Json(name = "session_id") val sessionId: String,
    val password: String?
)

package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * session_id is required. A null password is accepted.
 */
@JsonClass(generateAdapter = true)
data class MailRegistrationConfirmUpdateEmailRequest(
    val session_id: String,
    val password: String?
)

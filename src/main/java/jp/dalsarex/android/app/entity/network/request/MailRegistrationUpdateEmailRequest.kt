/*
 * Request body with a required email and an optional password.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailRegistrationUpdateEmailRequest(
    val email: String,
    val password: String?
)

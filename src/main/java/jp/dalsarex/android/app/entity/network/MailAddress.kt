/*
 * Network model of an email address and its confirmation flag; both fields have defaults, so {} is
 * valid input.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailAddress(
    val email: String = "",
    @Json(name = "email_confirmed") val emailConfirmed: Boolean = false
)

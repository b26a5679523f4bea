package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * Both fields have defaults, so an empty JSON object parses to email "" and email_confirmed false.
 */
@JsonClass(generateAdapter = true)
data class MailAddress(
    val email: String = "",
    val email_confirmed: Boolean = false
)

/*
 * Holds the email and password that SettingsUpdateEmailRequestJsonAdapter maps to JSON.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateEmailRequest(
    val email: String,
    val password: String
)

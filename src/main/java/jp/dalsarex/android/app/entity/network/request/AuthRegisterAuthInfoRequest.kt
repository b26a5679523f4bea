/*
 * Holds the email and password that Moshi sends as a JSON object.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthRegisterAuthInfoRequest(
    val email: String,
    val password: String
)

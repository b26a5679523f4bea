/*
 * Same three-string shape as the school signup body, but with email in place of forSchoolCode.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartSignupRequest(
    val email: String,
    val consumerKey: String,
    val consumerSecret: String
)

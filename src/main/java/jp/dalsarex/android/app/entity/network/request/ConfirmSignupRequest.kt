/*
 * Sign-up confirmation body. session_id, job, grades, job_visibility and nickname are required.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The name, kana and password fields default to null, so a caller may leave them out.
 */
@JsonClass(generateAdapter = true)
data class ConfirmSignupRequest(
    @Json(name = "session_id") val sessionId: String,
    val job: Int,
    val grades: Int,
    @Json(name = "job_visibility") val jobVisibility: String,
    val nickname: String,
    @Json(name = "family_name") val familyName: String? = null,
    @Json(name = "given_name") val givenName: String? = null,
    @Json(name = "family_name_kana") val familyNameKana: String? = null,
    @Json(name = "given_name_kana") val givenNameKana: String? = null,
    val password: String? = null,
    @Json(name = "password_confirm") val passwordConfirm: String? = null,
)

package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Fields with defaults may be omitted when constructing. session_id, job, grades, job_visibility
 * and nickname have no default and must always be given.
 */
@JsonClass(generateAdapter = true)
data class ConfirmSignupRequest(
    val session_id: String,
    val job: Int,
    val grades: Int,
    val job_visibility: String,
    val nickname: String,
    val family_name: String? = null,
    val given_name: String? = null,
    val family_name_kana: String? = null,
    val given_name_kana: String? = null,
    val password: String? = null,
    val password_confirm: String? = null,
)

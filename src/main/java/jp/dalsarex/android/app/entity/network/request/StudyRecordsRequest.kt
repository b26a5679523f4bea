package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Property names are used as the JSON keys. record_datetime is the only field the JSON must
 * supply.
 */
@JsonClass(generateAdapter = true)
data class StudyRecordsRequest(
    val material_code: String?,
    val record_datetime: String,
    val duration: Int = 0,
    val amount: Int? = null,
    val start_position: Int? = null,
    val end_position: Int? = null,
    val comment: String? = null,
    val connect_with_facebook: Boolean = false,
    val connect_with_twitter: Boolean = false,
    val disable_social_connect: Boolean = false,
    val post_token: String? = null
)

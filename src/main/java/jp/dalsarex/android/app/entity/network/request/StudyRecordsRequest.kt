/*
 * Holds the fields of a study record to be sent as a request, mapping each Kotlin property to a
 * snake_case JSON key through Moshi annotations.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only materialCode and recordDatetime lack defaults, and only recordDatetime may not be null, so
 * every other key can be left out of the JSON.
 */
@JsonClass(generateAdapter = true)
data class StudyRecordsRequest(
    @Json(name = "material_code") val materialCode: String?,
    @Json(name = "record_datetime") val recordDatetime: String,
    val duration: Int = 0,
    val amount: Int? = null,
    @Json(name = "start_position") val startPosition: Int? = null,
    @Json(name = "end_position") val endPosition: Int? = null,
    val comment: String? = null,
    @Json(name = "connect_with_facebook") val connectWithFacebook: Boolean = false,
    @Json(name = "connect_with_twitter") val connectWithTwitter: Boolean = false,
    @Json(name = "disable_social_connect") val disableSocialConnect: Boolean = false,
    @Json(name = "post_token") val postToken: String? = null
)

package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * comment defaults to an empty string, not null. duration here may be null, unlike in
 * StudyRecordsRequest.
 */
@JsonClass(generateAdapter = true)
data class StudyRecordsUpdateRequest(
    val record_datetime: String,
    val duration: Int? = null,
    val amount: Int? = null,
    val comment: String = "",
    val start_position: Int? = null,
    val end_position: Int? = null
)

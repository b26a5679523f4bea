/*
 * Response carrying record_id as recordId, which is 0 when the key is absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudyRecordsDestroyResponse(
    @Json(name = "record_id") val recordId: Int = 0
)

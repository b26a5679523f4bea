/*
 * Response mapping the JSON key reasons to the required spamReasons list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpamReasonResponse(
    @Json(name = "reasons") val spamReasons: List<SpamReason>
)

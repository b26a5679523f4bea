/*
 * Spam report body with a required reason and the reported user's name, sent as spam_username.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpamReportRequest(
    val reason: String,
    @Json(name = "spam_username") val spamUsername: String
)

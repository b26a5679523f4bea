package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Both fields lack defaults, so reading JSON fails unless "spam_username" and "reason" are both
 * present and non-null.
 */
@JsonClass(generateAdapter = true)
data class SpamReportRequest(
    val spam_username: String,
    val reason: String
)

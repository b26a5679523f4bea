/*
 * Pairs a key with display text; both are required JSON strings.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpamReason(
    val key: String,
    val text: String,
)

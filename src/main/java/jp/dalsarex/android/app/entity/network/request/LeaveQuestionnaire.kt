/*
 * Survey answer holding a numeric reason code and required free-text content.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveQuestionnaire(
    val reason: Int,
    val content: String
)

package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so a response missing either fails to parse.
 */
@JsonClass(generateAdapter = true)
data class DeleteCommunityPeriodsResponse(
    val period_create_new: String,
    val period_open: String
)

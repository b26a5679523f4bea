package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Only comment is required. The other three become null whether they are absent or sent as JSON
 * null.
 */
@JsonClass(generateAdapter = true)
data class MeStudyChallengesCreateRequest(
    val comment: String,
    val challenge_duration: Int? = null,
    val challenge_amount: Int? = null,
    val unit: String? = null
)

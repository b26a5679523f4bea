/*
 * JSON model with a required comment and optional challenge_duration, challenge_amount and unit,
 * each null when absent.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeStudyChallengesCreateRequest(
    val comment: String,
    @Json(name = "challenge_duration") val challengeDuration: Int? = null,
    @Json(name = "challenge_amount") val challengeAmount: Int? = null,
    val unit: String? = null
)

/*
 * JSON model with a required challenge_reward_id and connect_with_twitter, plus
 * connect_with_facebook, which defaults to false when omitted.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeStudyChallengesShareRequest(
    @Json(name = "challenge_reward_id") val challengeRewardId: Int,
    @Json(name = "connect_with_twitter") val connectWithTwitter: Boolean,
    @Json(name = "connect_with_facebook") val connectWithFacebook: Boolean = false
)

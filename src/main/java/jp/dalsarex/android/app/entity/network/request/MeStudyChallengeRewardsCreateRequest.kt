/*
 * Request body for creating a challenge reward with a comment and two share flags;
 * connectWithFacebook falls back to false when omitted.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeStudyChallengeRewardsCreateRequest(
    @Json(name = "challenge_reward_id") val challengeRewardId: Int,
    val comment: String,
    @Json(name = "connect_with_twitter") val connectWithTwitter: Boolean,
    @Json(name = "connect_with_facebook") val connectWithFacebook: Boolean = false
)

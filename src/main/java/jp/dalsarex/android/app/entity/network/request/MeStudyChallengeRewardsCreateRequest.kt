package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Callers may omit connect_with_facebook, which then defaults to false. The other three fields
 * have no default.
 */
@JsonClass(generateAdapter = true)
data class MeStudyChallengeRewardsCreateRequest(
    val challenge_reward_id: Int,
    val comment: String,
    val connect_with_twitter: Boolean,
    val connect_with_facebook: Boolean = false
)

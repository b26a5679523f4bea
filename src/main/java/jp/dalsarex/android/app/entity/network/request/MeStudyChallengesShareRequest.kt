package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * connect_with_facebook may be left out of the JSON and then becomes false. The other two keys are
 * required.
 */
@JsonClass(generateAdapter = true)
data class MeStudyChallengesShareRequest(
    val challenge_reward_id: Int,
    val connect_with_twitter: Boolean,
    val connect_with_facebook: Boolean = false
)

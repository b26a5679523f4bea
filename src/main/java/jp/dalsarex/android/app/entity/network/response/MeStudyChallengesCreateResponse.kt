/*
 * Holds a reward id that defaults to 0 and an optional Period that defaults to null, each mapped
 * from a snake_case JSON key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Period

@JsonClass(generateAdapter = true)
data class MeStudyChallengesCreateResponse(
  @Json(name = "challenge_reward_id")
  val challengeRewardId: Int = 0,
  @Json(name = "challenge_period")
  val challengePeriod: Period? = null
)

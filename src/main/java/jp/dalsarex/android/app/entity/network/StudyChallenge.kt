/*
 * Holds one study challenge record read from JSON: user identity, reward and progress figures, the
 * previous figures, and a period. Every property has a default, so any key may be missing. @Json
 * maps the snake_case keys, and Serializable allows Java serialization of instances.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * challengeRewardId and ratio are non-null Ints that default to 0, so a missing key gives 0 for
 * them, while the other numeric fields give null.
 */
@JsonClass(generateAdapter = true)
data class StudyChallenge(
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "user_image_url")
    val userImageUrl: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    val user: User? = null,

    @Json(name = "challenge_reward_id")
    val challengeRewardId: Int = 0,

    val duration: Long? = null,
    val amount: Int? = null,
    val unit: String? = null,
    val ratio: Int = 0,
    val comment: String? = null,

    @Json(name = "challenge_duration")
    val challengeDuration: Int? = null,
    @Json(name = "challenge_amount")
    val challengeAmount: Int? = null,
    @Json(name = "challenge_period")
    val challengePeriod: Period? = null,
    @Json(name = "elapsed_time_ratio")
    val elapsedTimeRatio: Int? = null,
    @Json(name = "prev_duration")
    val prevDuration: Long? = null,
    @Json(name = "prev_amount")
    val prevAmount: Long? = null,
    @Json(name = "prev_ratio")
    val prevRatio: Int? = null,

    @Json(name = "reward_ratio")
    val rewardRatio: Int? = null
) : Serializable

/*
 * Request body whose only field is a comment string.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeStudyChallengeRewardsUpdateRequest(
    val comment: String
)

/*
 * Moshi response model holding followee study challenges; the list defaults to empty when absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyChallenge

@JsonClass(generateAdapter = true)
data class MeStudyChallengesFriendsResponse(
    val followee: List<StudyChallenge> = emptyList()
)

/*
 * Wraps the "histories" array of study challenges, which falls back to an empty list when the
 * payload omits it.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyChallenge

@JsonClass(generateAdapter = true)
data class StudyChallengesHistoriesResponse(
    val histories: List<StudyChallenge> = emptyList()
)

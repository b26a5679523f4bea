/*
 * Holds the study challenge for the current and last week, each null when its key is absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyChallenge

@JsonClass(generateAdapter = true)
data class UserStudyChallengesIndexResponse(
    @Json(name = "current_week") val currentWeek: StudyChallenge? = null,
    @Json(name = "last_week") val lastWeek: StudyChallenge? = null
)

package jp.dalsarex.android.app.entity.network.response

import e.h.a.Json
import e.h.a.JsonClass
import jp.dalsarex.android.app.entity.network.StudyChallenge

/**
 * Both weeks are optional. An absent or null key gives null.
 */
@JsonClass(generateAdapter = true)
data class UserStudyChallengesIndexResponse(
    @Json(name = "current_week") val currentWeek: StudyChallenge? = null,
    @Json(name = "last_week") val lastWeek: StudyChallenge? = null
)

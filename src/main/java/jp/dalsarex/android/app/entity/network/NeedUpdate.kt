/*
 * Holds three flags, each false unless given; the JSON key study_challenge_report maps to
 * studyChallengeReport.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NeedUpdate(
    val profile: Boolean = false,
    val job: Boolean = false,
    @Json(name = "study_challenge_report")
    val studyChallengeReport: Boolean = false
)

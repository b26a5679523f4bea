/*
 * Response wrapping one required StudyChallenge under the key report.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyChallenge

@JsonClass(generateAdapter = true)
data class MeStudyChallengesReportResponse(
    val report: StudyChallenge
)

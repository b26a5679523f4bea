/*
 * One ranking entry for a user, filled by Moshi from JSON keys; absent keys default to null or 0.
 * jobGradeLabel is recomputed from jobCode and jobGrade on each access.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingUser(
    val nickname: String? = null,
    val username: String? = null,
    @Json(name = "user_image_url") val userImageUrl: String? = null,
    val goal: String? = null,
    @Json(name = "job_code") val jobCode: Int = 0,
    @Json(name = "job_grade") val jobGrade: Int = 0,
    val duration: Long = 0,
    val rank: Long = 0
) {

    val jobGradeLabel: String
        get() = SchoolGrade.fromGradeAndYear(jobCode, jobGrade).label
}

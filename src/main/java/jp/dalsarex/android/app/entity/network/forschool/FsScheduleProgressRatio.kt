/*
 * Holds a planned amount, a result count and a ratio, each defaulting to zero.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsScheduleProgressRatio(
    val plan: Float = 0f,
    val result: Int = 0,
    val ratio: Float = 0f,
)

/*
 * Holds rank and duration, each defaulting to zero when not supplied.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollegeDetailMyRank(
        val rank: Long? = 0,
        val duration: Long? = 0
)

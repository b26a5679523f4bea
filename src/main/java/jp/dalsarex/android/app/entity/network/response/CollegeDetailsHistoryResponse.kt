/*
 * Wraps a list of college detail histories, which is empty when none is supplied.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollegeDetailsHistoryResponse(
        val colleges: List<CollegeDetailHistory> = emptyList()
)

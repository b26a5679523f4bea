/*
 * Response body with optional from and to strings plus date and series lists, which default to
 * empty when absent.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.UserRecordSeriesData

@JsonClass(generateAdapter = true)
data class UserRecordSeriesResponse(
    val from: String? = null,
    val to: String? = null,
    val dates: List<String> = listOf(),
    val series: List<UserRecordSeriesData> = listOf()
)

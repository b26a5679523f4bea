/*
 * Holds one page of study record comments together with item and page totals. totalPage and page
 * override members of Pagination, and an absent comments key leaves an empty list.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyRecordComment

@JsonClass(generateAdapter = true)
data class TimelineEventsCommentsResponse (
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    val comments: List<StudyRecordComment> = emptyList()
): Pagination()

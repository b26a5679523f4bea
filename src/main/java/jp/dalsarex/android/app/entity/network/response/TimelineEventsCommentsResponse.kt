package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.StudyRecordComment

/**
 * comments falls back to an empty list when absent; the three paging overrides have no default and
 * must be present.
 */
@JsonClass(generateAdapter = true)
data class TimelineEventsCommentsResponse (
    override val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    val comments: List<StudyRecordComment> = emptyList()
): Pagination()

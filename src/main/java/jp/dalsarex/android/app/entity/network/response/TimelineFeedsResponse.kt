package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem

/**
 * One page of a timeline feed. current and next are the cursors of this page and the next; next is
 * null on the last page.
 */
@JsonClass(generateAdapter = true)
data class TimelineFeedsResponse(
    val current: String = "",
    val next: String? = null,
    val feeds: List<TimelineFeedItem> = emptyList()
)

package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LikeUser

/**
 * A page of the users who liked a timeline event, with the event's current like state.
 */
@JsonClass(generateAdapter = true)
data class TimelineEventsLikesResponse(
    @Json(name = "total_item") val totalItem: Int = 0,
    @Json(name = "total_page") override val totalPage: Int = 0,
    override val page: Int = 0,
    @Json(name = "event_id") val eventId: Int? = null,
    @Json(name = "like_count") val likeCount: Int? = null,
    @Json(name = "if_you_like") val ifYouLike: Boolean = false,
    val users: List<LikeUser> = emptyList()
) : Pagination()

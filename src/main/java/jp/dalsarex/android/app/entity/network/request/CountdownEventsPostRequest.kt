package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.EventCountdown

@JsonClass(generateAdapter = true)
data class CountdownEventsPostRequest(
    val title: String,
    val held_on: String,
    val preset_cover_image_number: Int?,
    val cover_image_entry_id: Long?,
    val comment: String,
    val is_pinned: Boolean
) {
    /**
     * A null comment becomes an empty string, since comment is non-null here. A missing cover
     * image gives a null entry id.
     */
    @Suppress("unused")
    constructor(eventCountdown: EventCountdown) : this (
        title = eventCountdown.title,
        held_on = eventCountdown.heldOn,
        preset_cover_image_number = eventCountdown.presetCoverImageNumber,
        cover_image_entry_id = eventCountdown.coverImage?.imageEntryId,
        comment = eventCountdown.comment.orEmpty(),
        is_pinned = eventCountdown.isPinned
    )
}

/*
 * Holds a countdown event as sent in a POST body, with snake_case JSON keys set by @Json and a
 * Moshi adapter generated from @JsonClass.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.EventCountdown

@JsonClass(generateAdapter = true)
data class CountdownEventsPostRequest(
    val title: String,
    @Json(name = "held_on") val heldOn: String,
    @Json(name = "preset_cover_image_number") val presetCoverImageNumber: Int?,
    @Json(name = "cover_image_entry_id") val coverImageEntryId: Long?,
    val comment: String,
    @Json(name = "is_pinned") val isPinned: Boolean
) {
    /**
     * Builds the request from an EventCountdown. A missing cover image gives a null
     * coverImageEntryId, and a null comment becomes an empty string.
     */
    @Suppress("unused")
    constructor(eventCountdown: EventCountdown) : this (
        title = eventCountdown.title,
        heldOn = eventCountdown.heldOn,
        presetCoverImageNumber = eventCountdown.presetCoverImageNumber,
        coverImageEntryId = eventCountdown.coverImage?.imageEntryId,
        comment = eventCountdown.comment.orEmpty(),
        isPinned = eventCountdown.isPinned
    )
}

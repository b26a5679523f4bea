/*
 * Holds one countdown entry read from JSON, mapping snake_case keys through @Json names; only id
 * and heldOn have no default, so a payload must carry both, while every other field falls back to
 * its declared value.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EventCountdown(
    val id: Long,
    val title: String = "",
    @Json(name = "held_on")
    val heldOn: String,
    @Json(name = "remaining_days")
    val remainingDays: Int? = null,
    @Json(name = "announced_text")
    val announcedText: String? = null,
    @Json(name = "preset_cover_image_number")
    val presetCoverImageNumber: Int? = null,
    @Json(name = "cover_image")
    val coverImage: CoverImage? = null,
    val comment: String? = null,
    @Json(name = "is_pinned")
    val isPinned: Boolean = false
) : Serializable

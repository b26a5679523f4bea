package jp.dalsarex.android.app.entity.network.response

import e.h.a.Json
import e.h.a.JsonClass

/**
 * Built without arguments, id is 0 and imageUrl is null.
 */
@JsonClass(generateAdapter = true)
data class ImageEntriesCreateResponse(
    val id: Long = 0,
    @Json(name = "image_url")
    val imageUrl: String? = null
)

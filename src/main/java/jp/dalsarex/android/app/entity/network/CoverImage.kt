/*
 * A serializable pair of an optional image entry id and an optional image URL, bound to the JSON
 * keys image_entry_id and image_url. Neither parameter has a default, so callers must pass both
 * explicitly. Equality and hashing compare both fields, with null treated as equal to null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class CoverImage(
        @Json(name = "image_entry_id")
        val imageEntryId: Long?,
        @Json(name = "image_url")
        val imageUrl: String?
) : Serializable {
    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is CoverImage) return false

        if (imageEntryId != other.imageEntryId) return false
        return imageUrl == other.imageUrl
    }

    override fun hashCode(
    ): Int {
        var result = imageEntryId?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(
    ): String {
        return "CoverImage(imageEntryId=$imageEntryId, imageUrl=$imageUrl)"
    }
}

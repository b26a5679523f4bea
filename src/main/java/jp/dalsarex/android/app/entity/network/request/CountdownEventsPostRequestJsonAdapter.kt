/*
 * Converts CountdownEventsPostRequest to and from a JSON object keyed by the names in options.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. It then calls the
 * primary constructor directly with all six arguments, with no default handling. title, held_on,
 * comment and is_pinned are required. preset_cover_image_number and cover_image_entry_id may be
 * null or absent, and both cases give null. toJson writes the six keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CountdownEventsPostRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountdownEventsPostRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "held_on",
            "preset_cover_image_number",
            "cover_image_entry_id",
            "comment",
            "is_pinned"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null;
     * longAdapter below does the same for Long.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "preset_cover_image_number")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "cover_image_entry_id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "is_pinned")

    /**
     * An explicit null for a required key throws unexpectedNull while it is being read, and a
     * required key that never appears throws missingProperty when the result is built. A repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CountdownEventsPostRequest {
        var title: String? = null
        var heldOn: String? = null
        var presetCoverImageNumber: Int? = null
        var coverImageEntryId: Long? = null
        var comment: String? = null
        var isPinned: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> heldOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("held_on", "held_on", reader)
                2 -> presetCoverImageNumber = intAdapter.fromJson(reader)
                3 -> coverImageEntryId = longAdapter.fromJson(reader)
                4 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                5 -> isPinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_pinned", "is_pinned", reader)
                -1 -> {
                    // Unknown keys and their values are dropped, so extra fields in the input are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CountdownEventsPostRequest(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            heldOn = heldOn ?: throw Util.missingProperty("held_on", "held_on", reader),
            presetCoverImageNumber = presetCoverImageNumber,
            coverImageEntryId = coverImageEntryId,
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            isPinned = isPinned ?: throw Util.missingProperty("is_pinned", "is_pinned", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. The two nullable numbers go through the
     * boxed adapters, which accept null.
     */
    override fun toJson(writer: JsonWriter, value: CountdownEventsPostRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("held_on")
            stringAdapter.toJson(writer, value.heldOn)
            name("preset_cover_image_number")
            intAdapter.toJson(writer, value.presetCoverImageNumber)
            name("cover_image_entry_id")
            longAdapter.toJson(writer, value.coverImageEntryId)
            name("comment")
            stringAdapter.toJson(writer, value.comment)
            name("is_pinned")
            booleanAdapter.toJson(writer, value.isPinned)
            endObject()
        }
    }

    /**
     * The capacity 48 is exactly the result's length: 21 for "GeneratedJsonAdapter(", 26 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("CountdownEventsPostRequest")
            .append(')').toString()
    }
}

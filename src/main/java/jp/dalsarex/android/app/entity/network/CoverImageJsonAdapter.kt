/*
 * Reads and writes CoverImage as a JSON object with keys image_entry_id and image_url. Unlike a
 * mask-based adapter, it keeps no presence mask and uses no reflection: an absent key leaves its
 * local null, and the constructor is called directly. fromJson always builds an object, even
 * though its return type allows null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverImageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CoverImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "image_entry_id",
            "image_url")
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "imageEntryId")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(
            reader: JsonReader
    ): CoverImage? {
        reader.beginObject()

        var imageEntryId: Long? = null
        var imageUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each match overwrites the local, so a repeated key keeps its last value.
                0 -> imageEntryId = nullableLongAdapter.fromJson(reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return CoverImage(
                imageEntryId = imageEntryId,
                imageUrl = imageUrl
        )
    }

    override fun toJson(
            writer: JsonWriter,
            value_: CoverImage?
    ) {
        // A null root value throws; the adapter must be wrapped to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image_entry_id")
        nullableLongAdapter.toJson(writer, value_.imageEntryId)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(
    ): String {
        return "GeneratedJsonAdapter(CoverImage)"
    }

}
